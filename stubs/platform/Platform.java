// Stand-in for the Android platform check of an HTTP client library, written from its callers.
package platform;

import android.os.Build;

public final class Platform {
    private Platform() {
    }

    /** Whether the code runs on Android (a device, or the host Robolectric plays), i.e. one that reports an SDK level. */
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT > 0;
    }
}
