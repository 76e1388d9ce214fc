// Stand-in for Play services' Preconditions (argument checks), written from its callers.
package d5;

public final class o_2 {
    private o_2() {
    }

    /** checkArgument: a false condition throws IllegalArgumentException with the message. */
    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
