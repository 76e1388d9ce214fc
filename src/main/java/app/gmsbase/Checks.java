/*
 * Returns a non-null argument unchanged, so the check can sit inside an expression; null throws.
 */
package app.gmsbase;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
