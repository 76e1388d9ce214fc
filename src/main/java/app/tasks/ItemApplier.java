/*
 * A listener-queue event that reads a shared PlaybackState when it is delivered. Kind 0 reports
 * the playback parameters; any other kind reports the tracks of the state's track selection.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class ItemApplier
        implements ListenerQueue.Event {
    public final int kind;
    public final PlaybackState owner;

    public ItemApplier(PlaybackState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        PlayerControl.Listener listener = (PlayerControl.Listener) object;
        switch (kind) {
            case 0: {
                // The owner's fields are read when the event runs, not when it is built, so
                // listeners see the values current at delivery.
                PlaybackState state = this.owner;
                listener.onPlaybackParametersChanged(state.playbackParameters);
                return;
            }
            default: {
                PlaybackState state = this.owner;
                listener.onTracksChanged(state.trackSelection.tracks);
                return;
            }
        }
    }
}
