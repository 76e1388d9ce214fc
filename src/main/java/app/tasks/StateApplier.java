/*
 * A listener-queue event that reads a shared PlaybackState when it is delivered. Kind 0 reports
 * the playback state with the play-when-ready flag, kind 1 reports the suppression reason, and any
 * other kind reports the player error.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class StateApplier
        implements ListenerQueue.Event {
    public final int kind;
    public final PlaybackState owner;

    public StateApplier(PlaybackState owner, int kind) {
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
                boolean playWhenReady = state.playWhenReady;
                listener.onPlayerStateChanged(state.playbackState, playWhenReady);
                return;
            }
            case 1: {
                PlaybackState state = this.owner;
                listener.onSuppressionReasonChanged(state.suppressionReason);
                return;
            }
        }
        // Reached for every kind other than 0 and 1, for example kind 2, because both cases
        // return.
        PlaybackState state = this.owner;
        listener.onPlayerErrorChanged(state.playbackError);
    }
}
