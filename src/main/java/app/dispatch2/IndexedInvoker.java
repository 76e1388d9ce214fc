/*
 * Turns a position change into a listener event that calls onPositionDiscontinuity with the stored
 * index.
 */
package app.dispatch2;

import listeners.ListenerHub;

import media.Playback;

public final class IndexedInvoker implements ListenerHub.Event {
    public final int index;

    public IndexedInvoker(PlaybackListener.EventTime eventTime, int index, Playback.Position oldPosition, Playback.Position newPosition) {
        this.index = index;
    }

    /**
     * The target must be a PlaybackListener; any other object fails the cast with
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onPositionDiscontinuity(this.index);
    }
}
