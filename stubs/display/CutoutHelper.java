// Stand-in for a compat helper that puts a window's display-cutout mode back to the default, written from its callers.
package display;

import android.view.WindowManager;

public final class CutoutHelper {
    private CutoutHelper() {
    }

    /** Content keeps out of the cutout again, as a window does by default (API 28 and later). */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }
}
