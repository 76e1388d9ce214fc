package app.pending;

/** Turns a success value into the next pending result. */
public interface SuccessStep {
    PendingResult then(Object value) throws Exception;
}
