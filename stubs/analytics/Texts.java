// Stand-in for a string-joining helper, written from its callers.
package analytics;

public final class Texts {
    private Texts() {
    }

    public static String join(String first, CharSequence second) {
        return first + second;
    }
}
