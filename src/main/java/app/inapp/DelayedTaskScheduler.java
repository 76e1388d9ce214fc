/*
 * Keeps at most one pending delayed task per string key, all run on a single background thread.
 * Scheduling a key again cancels and replaces its earlier task. A key counts as blocked while its
 * entry stays in the map, and closing cancels everything and stops the thread.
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

public final class DelayedTaskScheduler implements InsiderStateListener, AutoCloseable {
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Maps each key to the ScheduledFuture of its pending task. isBlocked reads this map, and
     * onIdentityChanged and clear cancel through it.
     */
    public final ConcurrentHashMap tasks = new ConcurrentHashMap();

    @Override // java.lang.AutoCloseable
    public final void close() {
        clear();
        // The tasks are cancelled and the map emptied before the thread is stopped.
        this.scheduler.shutdownNow();
    }

    @Override // app.inapp.InsiderStateListener
    public final void onIdentityChanged(String str) {
        Future future = (ScheduledFuture) this.tasks.remove(str);
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override // app.inapp.InsiderStateListener
    public final void clear() {
        ConcurrentHashMap concurrentHashMap = this.tasks;
        for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            ((ScheduledFuture) entry.getValue()).cancel(true);
        }
        concurrentHashMap.clear();
    }

    @Override // app.inapp.InsiderStateListener
    public final boolean isBlocked(String str) {
        return this.tasks.containsKey(str);
    }

    @Override // app.inapp.InsiderStateListener
    public final void trackEvent(String str, TaskRunnable taskRunnable, long j) {
        // Cancels and removes any earlier task for this key first, so only the newest delay
        // counts.
        onIdentityChanged(str);
        TaskRunnable taskRunnable2 = new TaskRunnable(this, taskRunnable, str, 18);
        // The delay j is read as milliseconds.
        ScheduledFuture scheduledFutureSchedule = this.scheduler.schedule(taskRunnable2, j, TimeUnit.MILLISECONDS);
        this.tasks.put(str, scheduledFutureSchedule);
    }
}
