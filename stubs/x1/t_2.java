// Stand-in for media3's Util (static device facts), written from its callers.
package x1;

import android.os.Build;

public final class t_2 {
    /** Util.SDK_INT: the device's API level. */
    public static final int a_5 = Build.VERSION.SDK_INT;

    private t_2() {
    }
}
