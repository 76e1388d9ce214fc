// Stand-in for an R8 outline of API 33 ActivityOptions calls, written from its callers.
package J2;

import android.app.ActivityOptions;
import android.window.SplashScreen;

public final class k {
    private k() {
    }

    /** The started activity shows the app icon on its splash screen. */
    public static void f(ActivityOptions options) {
        options.setSplashScreenStyle(SplashScreen.SPLASH_SCREEN_STYLE_ICON);
    }
}
