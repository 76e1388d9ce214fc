// Stand-in for the Firestore Flutter plugin's error reply (wrapError), written from its callers.
package errors;

import java.util.ArrayList;

import io.flutter.plugins.firebase.firestore.x_2;

public final class ErrorReporter {
    /** Replies [code, message, details] in place of a result. */
    public static void report(x_2 result, Exception exception) {
        ArrayList reply = new ArrayList();
        reply.add(exception.getClass().getSimpleName());
        reply.add(exception.getMessage());
        reply.add(null);
        result.b.g(reply);
    }
}
