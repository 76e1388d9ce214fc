/*
 * Forwards event maps to listeners through ListenerSupport, gated by a pause control.
 */
package app.inapp;

import java.util.HashMap;
import java.util.Map;

public final class EventDispatcher extends ListenerSupport {

    public final InappPauseControl tracker;

    public EventDispatcher(InappPauseControl tracker) {
        super(0);
        this.tracker = tracker;
    }

    public void sendEvent(Map eventData) {
        boolean isPaused = (tracker != null);
        // Nothing is sent when tracker is null or reports paused. Otherwise each visited listener
        // gets the map through DispatchConsumer kind 0.
        if (!isPaused || tracker.isPaused()) {
            return;
        }
        forEachListener(new DispatchConsumer(0, (HashMap) eventData));
    }

}
