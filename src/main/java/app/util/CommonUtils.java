package app.util;

/**
 * Shared checks.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The main thread's executor. */
    public static java.util.concurrent.Executor executor() {
        return new android.os.Handler(android.os.Looper.getMainLooper())::post;
    }

    /** Fails with the formatted message unless condition holds. */
    public static void checkState(String message, boolean condition, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
