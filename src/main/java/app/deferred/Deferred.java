package app.deferred;

/**
 * A value that is there once completed.
 */
public final class Deferred {
    private volatile boolean completed;
    private volatile Object value;

    /** Completes with value; false when it was already complete. */
    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }

    public boolean isCompleted() {
        return completed;
    }

    public Object getValue() {
        return value;
    }
}
