// Stand-in for media3's Util (the SDK level), written from its callers.
package platform;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
