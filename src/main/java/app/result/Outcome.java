package app.result;

/**
 * A call's outcome: its value, or a Failure.
 */
public final class Outcome<T> {
    /** A failed outcome's error. */
    public static final class Failure {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }

    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof Failure;
    }
}
