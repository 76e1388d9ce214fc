// Stand-in for Firestore's Logger, written from its callers.
package u7;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    /** debug. */
    public static void a(String tag, String format, Object... args) {
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }

    /** warn. */
    public static void d(String tag, String format, Object... args) {
        Log.w("Firestore", tag + ": " + String.format(format, args));
    }
}
