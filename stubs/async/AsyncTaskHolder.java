// Stand-in for a holder of the current async result and the callback run after each one, written from its callers.
package async;

public class AsyncTaskHolder {
    public TaskResult current;
    public final Runnable callback;

    public AsyncTaskHolder(Runnable callback) {
        this.callback = callback;
    }
}
