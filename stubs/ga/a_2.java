// Stand-in for the Firestore Flutter plugin's error-reply helper, written from its callers.
package ga;

public final class a_2 {
    private a_2() {
    }

    /** Sends the error back on the call's reply. */
    public static void c(io.flutter.plugins.firebase.firestore.x_2 reply, Exception error) {
        firestoreutil.QueryErrorHandler.reportError(reply, error);
    }
}
