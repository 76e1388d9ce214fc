package app.gmscommon;

/**
 * Argument checks of the service calls.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
