package app.executors;

/**
 * The queue a sequential executor takes its items from.
 */
public final class WorkQueue {
    private WorkQueue() {
    }

    /** One queued item. */
    public static final class WorkItem {
    }
}
