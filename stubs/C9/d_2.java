// Stand-in for the Branch SDK's Branch singleton, written from its callers.
package C9;

public final class d_2 {
    private static d_2 instance;

    /** The SDK's preferences. */
    public A_2 b;

    /** Creating the SDK object makes it the instance m() returns. */
    public d_2(A_2 prefHelper) {
        b = prefHelper;
        instance = this;
    }

    /** getInstance(): the created instance, or null before one exists. */
    public static d_2 m() {
        return instance;
    }

    /** The tracking switch. */
    public final Tracking n = new Tracking();

    /** getAutoInstance: the instance, created for the app context when there is none yet. */
    public static synchronized d_2 j(android.content.Context context) {
        if (instance == null) {
            new d_2(new A_2(context));
        }
        return instance;
    }

    /** Whether tracking is disabled for this user. */
    public static final class Tracking {
        public volatile boolean a;
    }
}
