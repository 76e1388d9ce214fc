/*
 * Callbacks for blocking events, tracking events with a timestamp, changing the user id and
 * clearing state.
 */
package app.inapp;

import app.tasks.TaskRunnable;

public interface InsiderStateListener {
    boolean isBlocked(String eventType);

    void trackEvent(String event, TaskRunnable data, long timestamp);

    void onIdentityChanged(String userId);

    void clear();
}
