// Stand-in for the formula engine's argument errors, written from its callers.
package errors;

public final class ArgumentErrors {
    public static void fail(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
