/*
 * Static wrappers that forward to Android's Log at error or debug level under the given tag.
 */
package app.camera;

import android.util.Log;

/** The camera library's logger. */
public final class CameraLog {
    private CameraLog() {
    }

    /**
     * This overload also logs the throwable's stack trace.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
