package app.util;

/**
 * Shared checks.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Fails with the formatted message unless condition holds. */
    public static void checkState(String message, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
