// Stand-in for the Branch SDK's test-mode flag holder, written from its callers.
package C9;

public final class p_2 {
    /** Whether the SDK runs against its test key. */
    public static boolean a;

    private p_2() {
    }
}
