// Stand-in for media3 RTSP's RtspMessageChannel (the interleaved-data listeners by channel id), written from its callers.
package androidx.media3.exoplayer.rtsp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {
    public final Map<Integer, a_2> c = new ConcurrentHashMap<>();

    /** Hears data interleaved on the RTSP connection. */
    public interface a_2 {
    }
}
