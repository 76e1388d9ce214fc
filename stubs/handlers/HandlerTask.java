// Stand-in for media3's event-dispatcher lambdas (kind 2 tells the listener an audio track was set up), written from its callers.
package handlers;

import audio.AudioEventDispatcher;
import audio.AudioSink;

public final class HandlerTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public HandlerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((AudioEventDispatcher) first).listener.this$0.analytics.onAudioTrackInitialized((AudioSink.TrackConfig) second);
            return;
        }
        throw new IllegalStateException("HandlerTask has no kind " + kind);
    }
}
