// Stand-in for Firestore's GrpcCallProvider (its channel, the connectivity timer and its queue), written from its callers.
package t7;

public class t_2 {
    /** The connectivity-attempt timer; null when none is pending. */
    public volatile Timer d;
    /** The queue its work runs on. */
    public final u7.a_2 b = new u7.a_2();
    /** The channel in use. */
    public volatile ua.a_2.a_3 channel = new ua.a_2.a_3();

    /** A pending timer. */
    public static class Timer {
        public final java.util.concurrent.Future<?> future;

        public Timer(java.util.concurrent.Future<?> future) {
            this.future = future;
        }

        /** cancel. */
        public void a() {
            future.cancel(false);
        }
    }
}
