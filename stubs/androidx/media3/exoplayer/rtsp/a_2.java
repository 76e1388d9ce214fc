// Stand-in for media3 RTSP's RtpDataChannel (its interleaved-data listener and channel id), written from its callers.
package androidx.media3.exoplayer.rtsp;

public interface a_2 {
    /** The listener for data interleaved on the RTSP connection; null when the channel has none. */
    g_2.a_2 j();

    /** The channel id. */
    int d();
}
