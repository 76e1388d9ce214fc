// Stand-in for media3's Util (the SDK level, integer ceiling division), written from its callers.
package platform;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** numerator / denominator rounded up, for positive values. */
    public static int divCeil(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
