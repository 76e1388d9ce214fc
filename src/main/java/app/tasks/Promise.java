package app.tasks;

import java.util.concurrent.CancellationException;

/** A result that comes later: a value, a failure, or a cancellation, set once. */
public class Promise {
    Object result;
    Exception exception;
    boolean cancelled;
    boolean complete;

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** The value; a failure is thrown wrapped, a cancellation as CancellationException. */
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new WrappedExecutionException(exception);
        }
        return result;
    }
}
