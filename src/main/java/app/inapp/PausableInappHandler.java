/*
 * Wraps a DelayedTaskScheduler so that scheduling stops while paused: trackEvent is dropped, not
 * queued, when pauseControl reports paused. A state change from either pauseControl or this
 * listener clears all scheduled tasks. Identity changes and isBlocked go straight to the
 * scheduler.
 */
package app.inapp;

import app.tasks.TaskRunnable;

public final class PausableInappHandler implements InsiderStateListener, StateChangeListener {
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
    public final void onIdentityChanged(String str) {
        this.scheduler.onIdentityChanged(str);
    }

    @Override
    public final void clear() {
        this.scheduler.clear();
    }

    @Override
    public final boolean isBlocked(String str) {
        // An event counts as blocked while the scheduler still holds a task under its name.
        return this.scheduler.tasks.containsKey(str);
    }

    @Override
    public final void trackEvent(String str, TaskRunnable tasksVar, long j) {
        if (this.pauseControl.isPaused()) {
            return;
        }
        this.scheduler.trackEvent(str, tasksVar, j);
    }
}
