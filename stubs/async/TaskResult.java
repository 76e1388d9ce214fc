// Stand-in for a finished async step (the action that applies its result), written from its callers.
package async;

public class TaskResult {
    public final Runnable action;

    public TaskResult(Runnable action) {
        this.action = action;
    }
}
