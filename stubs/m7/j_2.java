// Stand-in for Firestore's EventManager (query listeners by query, online state, snapshots-in-sync listeners), written from its callers.
package m7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class j_2 {
    /** The sync engine. */
    public final K_2 a;
    /** The listeners of each query. */
    public final HashMap<H_2, e_2> b = new HashMap<>();
    /** The online state. */
    public B_2 d = B_2.UNKNOWN;
    /** Told each time the snapshots are in sync. */
    public final Set<Runnable> snapshotsInSyncListeners = new CopyOnWriteArraySet<>();

    public j_2(K_2 syncEngine) {
        this.a = syncEngine;
        // The sync engine reports applied changes here; once they are in, the snapshots are in sync.
        syncEngine.callback = changes -> b();
    }

    /** raiseSnapshotsInSyncEvent. */
    public void b() {
        for (Runnable listener : snapshotsInSyncListeners) {
            listener.run();
        }
    }

    /** QueryListenersInfo: a query's listeners and its last snapshot. */
    public static class e_2 {
        public final List<G_2> a = new ArrayList<>();
        public V_2 b;
    }

    /** ListenAction. */
    public enum d_2 {
        NO_ACTION_REQUIRED,
        INITIALIZE_LOCAL_LISTEN_ONLY,
        REQUIRE_WATCH_CONNECTION_ONLY,
        INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION
    }
}
