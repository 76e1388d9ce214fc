// Stand-in for the Firebase Performance Flutter plugin (its live HTTP metrics by handle), written from its callers.
package ia;

import java.util.HashMap;
import java.util.Locale;

public class f_2 {
    /** The live HTTP metrics, by handle. */
    public static final HashMap<Integer, L7.c_2> a = new HashMap<>();
    /** The next HTTP metric handle. */
    public static int d;

    /** Sends the failure back to the caller. */
    public static void g(bridge.ReplyCallback callback, Exception e) {
        app.tracing.ResultHandler.reportError(callback, e);
    }

    public static final class a_2 {
        private a_2() {
        }

        /** The method's name as Firebase Performance takes it ("GET", "POST", ...). */
        public static String a(k.Method method) {
            return method.name().toUpperCase(Locale.ROOT);
        }
    }
}
