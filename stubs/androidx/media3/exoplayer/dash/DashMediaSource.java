// Stand-in for media3's DashMediaSource (its manifest loaded again on refresh), written from its callers.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public int manifestLoads;

    /** Starts loading the manifest again. */
    public void D() {
        manifestLoads++;
    }
}
