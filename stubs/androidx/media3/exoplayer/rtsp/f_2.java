// Stand-in for media3's RTSP client (a static step on it: send the keep-alive OPTIONS request), written from its callers.
package androidx.media3.exoplayer.rtsp;

public class f_2 {
    /** The keep-alive requests sent. */
    public int keepAlivesSent;

    public static void b(f_2 client) {
        client.keepAlivesSent++;
    }
}
