// Stand-in for the transport runtime's Logging, written from its callers.
package L4;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** A warning: the format is filled with the argument. */
    public static void a(Object arg, String tag, String format) {
        Log.w("TRuntime." + tag, String.format(format, arg));
    }
}
