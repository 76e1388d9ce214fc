/*
 * Throws IllegalStateException, with no message, when the given condition is false.
 */
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
