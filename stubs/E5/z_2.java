// Stand-in for Firestore's Assert.hardAssert, written from its callers.
package E5;

public final class z_2 {
    private z_2() {
    }

    /** hardAssert: a false condition is an internal error, with the formatted message. */
    public static void j(String format, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
