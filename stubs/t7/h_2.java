// Stand-in for Firestore's ConnectivityMonitor, written from its callers.
package t7;

public class h_2 {
    /** NetworkStatus. */
    public enum a_2 {
        REACHABLE, UNREACHABLE
    }
}
