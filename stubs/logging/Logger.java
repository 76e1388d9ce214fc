// Stand-in for Firestore's Logger (debug lines), written from its callers.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Whether debug lines are written, so costly messages need only be built then. */
    public static boolean isDebugEnabled() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        Log.d("Firestore", tag + ": " + message);
    }
}
