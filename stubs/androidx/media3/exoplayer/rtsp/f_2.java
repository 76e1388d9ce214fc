// Stand-in for media3 RTSP's RtspMediaPeriod (its client, TCP flag and preparation) and a static step on it (the keep-alive OPTIONS request), written from its callers.
package androidx.media3.exoplayer.rtsp;

public final class f_2 {
    public final d_2 d;
    /** Whether RTP goes over the RTSP connection. */
    public boolean y;
    public boolean prepared;
    /** The keep-alive requests sent. */
    public int keepAlivesSent;

    public f_2(d_2 client) {
        this.d = client;
    }

    /** Finishes preparing. */
    public void j() {
        prepared = true;
    }

    /** Sends the keep-alive request. */
    public static void b(f_2 client) {
        client.keepAlivesSent++;
    }

    /** A loader's callback: its period and the transport it was given. */
    public static final class c_2 {
        public final f_2 this$0;
        public String c;

        public c_2(f_2 period) {
            this.this$0 = period;
        }
    }
}
