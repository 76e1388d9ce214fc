// Stand-in for media3 RTSP's RtspMessageChannel (the interleaved-data listeners by channel id, and its sender that writes to the connection), written from its callers.
package androidx.media3.exoplayer.rtsp;

import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {
    public final Map<Integer, a_2> c = new ConcurrentHashMap<>();

    /** Hears data interleaved on the RTSP connection. */
    public interface a_2 {
    }

    /** The sender: the connection's output. */
    public static final class e_2 {
        public final OutputStream a;

        public e_2(OutputStream output) {
            this.a = output;
        }
    }
}
