// Stand-in for the Firestore Flutter plugin's error reply, written from its callers.
package firestoreutil;

import java.util.ArrayList;

import io.flutter.plugins.firebase.firestore.x_2;

public final class QueryErrorHandler {
    /** Sends the error as the channel's error list: description, type, cause. */
    public static void reportError(x_2 reply, Exception error) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(error.toString());
        list.add(error.getClass().getSimpleName());
        list.add("Cause: " + error.getCause());
        reply.b.g(list);
    }

    /** The error as the plugin's details map: its code and its message. */
    public static java.util.Map<String, Object> describe(Exception error) {
        java.util.Map<String, Object> details = new java.util.HashMap<>();
        String code = "unknown";
        if (error instanceof com.google.firebase.firestore.v_2) {
            code = ((com.google.firebase.firestore.v_2) error).code.name().toLowerCase(java.util.Locale.ROOT).replace('_', '-');
        }
        details.put("code", code);
        details.put("message", error.getMessage());
        return details;
    }
}
