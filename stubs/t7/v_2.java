// Stand-in for Firestore's OnlineStateTracker, written from its callers.
package t7;

public class v_2 {
    /** The online state. */
    public volatile m7.B_2 a = m7.B_2.UNKNOWN;

    /** updateState. */
    public void c(m7.B_2 state) {
        a = state;
    }
}
