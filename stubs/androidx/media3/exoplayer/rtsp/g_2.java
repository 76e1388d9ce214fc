// Stand-in for media3's RTSP message channel (its interleaved-data sender writes to the connection), written from its callers.
package androidx.media3.exoplayer.rtsp;

import java.io.OutputStream;

public final class g_2 {
    private g_2() {
    }

    /** The sender: the connection's output. */
    public static final class e_2 {
        public final OutputStream a;

        public e_2(OutputStream output) {
            this.a = output;
        }
    }
}
