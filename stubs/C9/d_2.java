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
}
