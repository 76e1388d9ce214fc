// Stand-in for Firestore's AsyncEventListener (a listener that can be muted), written from its callers.
package m7;

public class c_2 {
    /** Hears a value or an error. */
    public interface Listener {
        void a(Object value, com.google.firebase.firestore.v_2 error);
    }

    public final Listener b;
    /** Once set, nothing more reaches the listener. */
    public volatile boolean c;

    public c_2(Listener listener) {
        this.b = listener;
    }
}
