package app.async;

/**
 * Told when the work it waits on has produced its result.
 */
public interface TaskListener {
    void onBuild(PendingTask task);
}
