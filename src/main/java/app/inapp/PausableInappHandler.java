/*
 * Wraps a DelayedTaskScheduler so that nothing is scheduled while the pause control reports
 * paused, and any state change of the pause control clears all scheduled tasks. Cancel, clear and
 * the scheduled check pass straight through to the wrapped scheduler.
 */
package app.inapp;

import app.tasks.TaskRunnable;

public final class PausableInappHandler implements TaskScheduler, StateChangeListener {
    public final DelayedTaskScheduler scheduler;
    public final InappPauseControl pauseControl;

    public PausableInappHandler(DelayedTaskScheduler delayedTaskScheduler, InappPauseControl inappPauseControl) {
        this.scheduler = delayedTaskScheduler;
        this.pauseControl = inappPauseControl;
        inappPauseControl.addListener(new StateChangeListener() {
            @Override
            public final void onStateChanged() {
                PausableInappHandler.this.clear();
            }
        });
    }

    @Override
    public final void onStateChanged() {
        clear();
    }

    @Override
    public final void cancel(String key) {
        this.scheduler.cancel(key);
    }

    @Override
    public final void clear() {
        this.scheduler.clear();
    }

    @Override
    public final boolean isScheduled(String key) {
        return this.scheduler.tasks.containsKey(key);
    }

    @Override
    public final void schedule(String key, TaskRunnable tasksVar, long delayMillis) {
        if (this.pauseControl.isPaused()) {
            // A task requested while paused is dropped, not queued, so it never runs after the
            // pause ends.
            return;
        }
        this.scheduler.schedule(key, tasksVar, delayMillis);
    }
}
