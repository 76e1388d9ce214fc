package app.inapp;

import app.tasks.TaskRunnable;

/**
 * Runs tasks after a delay, one per key; isScheduled tells whether a task still waits under a key.
 */
public interface TaskScheduler {
    boolean isScheduled(String key);

    void schedule(String key, TaskRunnable task, long delayMillis);

    void cancel(String key);

    void clear();
}
