// Stand-in for Firebase's Metadata helper (the sender id of an app), written from its callers.
package bridge;

public final class Bridge {
    private Bridge() {
    }

    /** The sender id of the app: its name. */
    public static String resolve(A6.f_2 app) {
        return app.b;
    }
}
