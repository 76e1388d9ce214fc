// Stand-in for media3's ExoPlayerImpl (its analytics collector and component listener), written from its callers.
package player;

import audio.AudioSink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerImpl {
    /** Keeps the audio-track events it is told. */
    public static final class Analytics {
        public final List<AudioSink.TrackConfig> audioTracksInitialized = new CopyOnWriteArrayList<>();

        public void onAudioTrackInitialized(AudioSink.TrackConfig config) {
            audioTracksInitialized.add(config);
        }

        public final List<Exception> audioErrors = new CopyOnWriteArrayList<>();
        public final List<Exception> videoErrors = new CopyOnWriteArrayList<>();

        public void onAudioError(Exception error) {
            audioErrors.add(error);
        }

        public void onVideoError(Exception error) {
            videoErrors.add(error);
        }
    }

    public final Analytics analytics = new Analytics();

    /** The player's listener, inner to the player. */
    public static final class ComponentListener {
        public final PlayerImpl this$0;

        public ComponentListener(PlayerImpl outer) {
            this.this$0 = outer;
        }
    }
}
