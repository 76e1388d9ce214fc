// Stand-in for CameraX's LargeJpegImageQuirk, written from its callers.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

/** Devices whose JPEGs carry a large block of padding after the end-of-image marker. */
public final class LargeJpegImageQuirk {
    /** Affected Samsung models. */
    public static final Set<String> a = Set.of("SM-A520F", "SM-A520L", "SM-A520K", "SM-A520S", "SM-A520W");

    private static final Set<String> VIVO_MODELS = Set.of("V2244A");

    /** Whether this is an affected vivo model. */
    public static boolean c() {
        return "vivo".equalsIgnoreCase(Build.BRAND) && VIVO_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
