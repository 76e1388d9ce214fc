package app.queueitems;

/**
 * A queued task's action.
 */
public final class QueuedTask {
    public final Runnable action;

    public QueuedTask(Runnable action) {
        this.action = action;
    }
}
