// Stand-in for media3's AudioSink (its track config and listener), written from its callers.
package audio;

public interface AudioSink {
    /** The config an audio track was set up with. */
    final class TrackConfig {
        public final int encoding;
        public final int sampleRate;
        public final int channelConfig;

        public TrackConfig(int encoding, int sampleRate, int channelConfig) {
            this.encoding = encoding;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
        }
    }

    /** Told of the sink's events. */
    interface Listener {
    }
}
