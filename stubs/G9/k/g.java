// Stand-in for a Flutter plugin's log buffer, written from its callers.
package G9.k;

public final class g {
    /** Collected log text. */
    public static final StringBuilder b = new StringBuilder();

    private g() {
    }
}
