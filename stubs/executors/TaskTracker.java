// Stand-in for a tracker of queued tasks (the token a task is queued with), written from its callers.
package executors;

public final class TaskTracker {
    /** Marks one queued task. */
    public static final class Token {
    }
}
