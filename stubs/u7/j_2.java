// Stand-in for Firestore's Logger, written from its callers.
package u7;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    /** The log level: DEBUG logs everything, WARN only warnings. */
    public static volatile b_2 a_5 = b_2.WARN;

    public enum b_2 {
        DEBUG, WARN, NONE
    }

    /** isDebugEnabled. */
    public static boolean c() {
        return a_5 == b_2.DEBUG;
    }

    /** debug. */
    public static void a(String tag, String format, Object... args) {
        if (!c()) {
            return;
        }
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }

    /** warn. */
    public static void d(String tag, String format, Object... args) {
        Log.w("Firestore", tag + ": " + String.format(format, args));
    }
}
