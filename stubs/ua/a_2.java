// Stand-in for gRPC's channel classes (a managed channel that can be shut down), written from its callers.
package ua;

public class a_2 {
    /** A managed channel. */
    public static class a_3 {
        public volatile boolean shutdown;

        /** shutdownNow. */
        public void a() {
            shutdown = true;
        }
    }
}
