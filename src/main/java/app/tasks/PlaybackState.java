package app.tasks;

import java.util.List;

import app.media.PlaybackParameters;

import tracks.Tracks;

/** A snapshot of the player's playback: the listeners' events read it when they are told. */
public final class PlaybackState {
    public static final int STATE_READY = 3;

    public int playbackState;
    public boolean playWhenReady;
    public int suppressionReason;
    public PlayerException playbackError;
    public PlaybackParameters playbackParameters;
    public TrackSelection trackSelection;
    public boolean loading;

    /** Playing means ready, wanted to play, and not suppressed. */
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady && suppressionReason == 0;
    }

    /** The tracks the player selected. */
    public static final class TrackSelection {
        public final List<Tracks> tracks;

        public TrackSelection(List<Tracks> tracks) {
            this.tracks = tracks;
        }
    }
}
