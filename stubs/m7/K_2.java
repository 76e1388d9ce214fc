// Stand-in for Firestore's SyncEngine (local store, remote store, write callbacks and the snapshot listener), written from its callers.
package m7;

import java.util.HashMap;

import com.google.firebase.firestore.local.n_2;

public class K_2 {
    /** Hears the documents that changed. */
    public interface Callback {
        void a(Object changes);
    }

    public final n_2 a_5;
    public final t7.A_2 b;
    /** The write callbacks, by user and then by batch id. */
    public final HashMap i = new HashMap();
    /** The current user. */
    public Object l;
    public volatile Callback callback;

    public K_2(n_2 localStore, t7.A_2 remoteStore, Object user) {
        this.a_5 = localStore;
        this.b = remoteStore;
        this.l = user;
    }

    /** assertCallback. */
    public void a(String method) {
        if (callback == null) {
            throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }
    }

    /** emitNewSnapsAndNotifyLocalStore: the changed documents go to the listener. */
    public void b(Object changes, Object remoteEvent) {
        Callback listener = callback;
        if (listener != null) {
            listener.a(changes);
        }
    }
}
