package app.tasks;

/** A Promise's failure rethrown unchecked by getResult; its cause is the failure. */
public final class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
