/*
 * Runs delayed tasks on one background thread, keyed by string, where scheduling a key again
 * cancels and replaces the task held under it. schedule wraps the given runnable with this
 * scheduler and the key, submits it with a millisecond delay and records the future. cancel and
 * clear interrupt and forget futures, isScheduled only looks at the map, and close clears before
 * shutting the thread down.
 */
package app.inapp;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.tasks.TaskRunnable;

public final class DelayedTaskScheduler implements TaskScheduler, AutoCloseable {
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final ConcurrentHashMap tasks = new ConcurrentHashMap();

    @Override // java.lang.AutoCloseable
    public final void close() {
        clear();
        // clear runs before shutdownNow, so the map ends empty as well as the thread stopped.
        this.scheduler.shutdownNow();
    }

    @Override // app.inapp.TaskScheduler
    public final void cancel(String key) {
        Future future = (ScheduledFuture) this.tasks.remove(key);
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override // app.inapp.TaskScheduler
    public final void clear() {
        ConcurrentHashMap concurrentHashMap = this.tasks;
        // Every recorded future is cancelled with interruption before the map is emptied in one
        // step.
        for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            ((ScheduledFuture) entry.getValue()).cancel(true);
        }
        concurrentHashMap.clear();
    }

    @Override // app.inapp.TaskScheduler
    public final boolean isScheduled(String key) {
        return this.tasks.containsKey(key);
    }

    @Override // app.inapp.TaskScheduler
    public final void schedule(String key, TaskRunnable taskRunnable, long delayMillis) {
        cancel(key);
        TaskRunnable taskRunnable2 = new TaskRunnable(this, taskRunnable, key, 18);
        ScheduledFuture scheduledFutureSchedule = this.scheduler.schedule(taskRunnable2, delayMillis, TimeUnit.MILLISECONDS);
        this.tasks.put(key, scheduledFutureSchedule);
    }
}
