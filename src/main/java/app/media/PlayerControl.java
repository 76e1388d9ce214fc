/*
 * Only groups the player's Listener interface; every callback there is a default with an empty
 * body, so a new callback can be added without breaking existing implementers.
 */
package app.media;

import java.util.List;

import app.tasks.PlayerException;
import app.text.CueGroup;

import tracks.Tracks;

/** The player as its users see it. */
public final class PlayerControl {
    /**
     * The private constructor keeps the class from being made, since it holds no state.
     */
    private PlayerControl() {
    }

    /** Told of the player's changes; each method left alone ignores its change. */
    public interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onLoadingChanged(boolean loading) {
        }

        default void onSuppressionReasonChanged(int reason) {
        }

        /**
         * Separate from onPlayerErrorChanged though both take a PlayerException; a listener
         * overriding only one hears nothing through the other.
         */
        default void onPlayerError(PlayerException error) {
        }

        default void onPlayerErrorChanged(PlayerException error) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeChanged(boolean enabled) {
        }

        default void onSkipSilenceChanged(boolean enabled) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onMediaItemTransition(MediaEntry entry, int reason) {
        }

        default void onMediaMetadataChanged(MediaMetadata metadata) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        default void onTracksChanged(List<Tracks> tracks) {
        }

        /**
         * Takes a raw List, unlike onCueGroup's CueGroup; overriding one of the two leaves the
         * other's calls ignored.
         */
        default void onCues(List cues) {
        }

        default void onCueGroup(CueGroup cueGroup) {
        }
    }
}
