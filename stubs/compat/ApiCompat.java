// Stand-in for a compat helper that lets a window lay out into the display cutout, written from its callers.
package compat;

import android.view.WindowManager;

public final class ApiCompat {
    private ApiCompat() {
    }

    /** Content may extend into the cutout on the short edges (API 28 and later). */
    public static void updateLayoutAttributes(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
