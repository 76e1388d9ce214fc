/*
 * A listener-queue event that reads a shared PlaybackState when it is delivered and reports one
 * aspect chosen by kind. Kind 0 reports the playback state, kind 1 whether it is playing, and any
 * other kind the player error.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class ValueApplier
        implements ListenerQueue.Event {
    public final int kind;
    public final PlaybackState owner;

    public ValueApplier(PlaybackState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        PlayerControl.Listener listener = (PlayerControl.Listener) object;
        switch (kind) {
            case 0: {
                PlaybackState state = this.owner;
                listener.onPlaybackStateChanged(state.playbackState);
                return;
            }
            case 1: {
                PlaybackState state = this.owner;
                // isPlaying() is evaluated at delivery, so it reflects the state as it is then.
                listener.onIsPlayingChanged(state.isPlaying());
                return;
            }
        }
        // Every kind other than 0 and 1 ends here, because both cases return.
        PlaybackState state = this.owner;
        listener.onPlayerError(state.playbackError);
    }
}
