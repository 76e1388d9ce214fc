// Stand-in for Firestore's QueryListener (one listener of a query and the snapshots raised to it), written from its callers.
package m7;

import java.util.function.Consumer;

public class G_2 {
    /** The query. */
    public final H_2 a;
    private final boolean listensToRemote;
    private final Consumer<V_2> events;
    /** The online state last seen. */
    public B_2 e = B_2.UNKNOWN;
    /** The snapshot held back until it can be raised; null when none. */
    public V_2 f;
    /** Set once the first snapshot has been raised. */
    public boolean d;

    public G_2(H_2 query, boolean listensToRemote, Consumer<V_2> events) {
        this.a = query;
        this.listensToRemote = listensToRemote;
        this.events = events;
    }

    /** listensToRemoteStore. */
    public boolean a() {
        return listensToRemote;
    }

    /** shouldRaiseInitialEvent: a snapshot from the back end, or a cached one while offline. */
    public boolean d(V_2 snapshot, B_2 onlineState) {
        return !snapshot.fromCache || onlineState == B_2.OFFLINE;
    }

    /** raiseInitialEvent. */
    public void c(V_2 snapshot) {
        d = true;
        f = null;
        events.accept(snapshot);
    }

    /** onViewSnapshot: whether the snapshot was raised; one that can't be raised yet is held back. */
    public boolean b(V_2 snapshot) {
        if (d) {
            events.accept(snapshot);
            return true;
        }
        if (d(snapshot, e)) {
            c(snapshot);
            return true;
        }
        f = snapshot;
        return false;
    }
}
