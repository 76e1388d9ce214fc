package app.runtime;

/**
 * Null checks of the injection code.
 */
public final class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
