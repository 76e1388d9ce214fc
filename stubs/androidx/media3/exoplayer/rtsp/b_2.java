// Stand-in for media3 RTSP's RtpDataLoadable (the listener its transport goes to), written from its callers.
package androidx.media3.exoplayer.rtsp;

public final class b_2 {
    public final Listener c;

    public b_2(Object callback) {
        this.c = new Listener(callback);
    }

    /** Holds the period's loader callback (b). */
    public static final class Listener {
        public final Object b;

        public Listener(Object b) {
            this.b = b;
        }
    }
}
