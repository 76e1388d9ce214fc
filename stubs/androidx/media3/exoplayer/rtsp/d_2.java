// Stand-in for media3 RTSP's RtspClient (its message channel), written from its callers.
package androidx.media3.exoplayer.rtsp;

public final class d_2 {
    public final g_2 i = new g_2();
}
