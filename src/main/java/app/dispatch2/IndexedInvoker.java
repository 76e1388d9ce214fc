/*
 * Carries a stored index to a listener, calling onPositionDiscontinuity with that index when the
 * event is invoked.
 */
package app.dispatch2;

import app.eventbus.ListenerQueue;

import media.Playback;

public final class IndexedInvoker implements ListenerQueue.Event {
    public final int index;

    public IndexedInvoker(Sessions.Token eventTime, int index, Playback.Position oldPosition, Playback.Position newPosition) {
        this.index = index;
    }

    /**
     * The listener object must be a Sessions, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((Sessions) obj).onPositionDiscontinuity(this.index);
    }
}
