// Stand-in for media3's AnalyticsListener (and the event time its events carry), written from its callers.
package analytics;

public interface PlaybackListener {
    default void onParametersChanged(player.Parameters parameters) {
    }

    /** When an event happened. */
    final class Snapshot {
        public final long realtimeMs;

        public Snapshot(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
