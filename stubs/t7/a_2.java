// Stand-in for Firestore's AbstractStream (a watch or write stream to the back end), written from its callers.
package t7;

public class a_2 {
    public volatile boolean started;
    /** Set once the next start should skip the backoff delay. */
    public volatile boolean backoffInhibited;

    /** inhibitBackoff. */
    public void b() {
        backoffInhibited = true;
    }

    /** The stream's call callback. */
    public static class c_2 {
        public final a_2 this$0;

        public c_2(a_2 stream) {
            this.this$0 = stream;
        }
    }
}
