// Stand-in for media3's MediaCodecAudioRenderer (its event dispatcher and sink listener), written from its callers.
package audio;

public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** The sink's listener, inner to the renderer. */
    public static final class SinkListener implements AudioSink.Listener {
        public final AudioRenderer this$0;

        public SinkListener(AudioRenderer outer) {
            this.this$0 = outer;
        }
    }
}
