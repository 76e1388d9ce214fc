// Stand-in for a finished async step (the action that applies its result), written from its callers.
package async;

public class TaskResult {
    public final Runnable action;

    public TaskResult(Runnable action) {
        this.action = action;
        this.result = null;
        this.exception = null;
    }

    /** A finished task: its result, or the exception it failed with. */
    private final Object result;
    private final Exception exception;

    public TaskResult(Object result, Exception exception) {
        this.action = null;
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
