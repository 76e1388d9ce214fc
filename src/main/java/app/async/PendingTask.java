package app.async;

/**
 * A finished piece of background work and what it produced.
 */
public class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
