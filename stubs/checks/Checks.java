// Stand-in for Firestore's hard asserts, written from its callers.
package checks;

public final class Checks {
    public static void check(String message, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
