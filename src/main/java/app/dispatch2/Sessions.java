package app.dispatch2;

import app.media.VideoSize;
import app.tasks.PlaybackStats;

import transfer.Payload;

/**
 * A playback analytics listener: told of the player's events, each with the time it happened.
 */
public interface Sessions {
    void onPayload(Token token, Payload payload);

    void onInterval(int count, long delay, Token token);

    void onPositionDiscontinuity(int reason);

    void onStatsUpdated(PlaybackStats stats);

    void onVideoSizeChanged(VideoSize videoSize);

    /** The player's track-selection parameters changed (AnalyticsListener's default: nothing to do). */
    default void onParametersChanged(player.Parameters parameters) {
    }

    /** When an event happened. */
    final class Token {
    }
}
