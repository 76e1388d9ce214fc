// Stand-in for media3's SmoothStreaming media source (a manifest reload step), written from its callers.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int manifestLoads;

    /** Loads the manifest again. */
    public void z() {
        manifestLoads++;
    }
}
