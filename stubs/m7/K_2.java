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
    /** The listened queries' target data, by query. */
    public final HashMap c = new HashMap();
    /** The waitForPendingWrites task sources, by the batch id they wait for. */
    public final HashMap j = new HashMap();
    public volatile Callback callback;

    public K_2(n_2 localStore, t7.A_2 remoteStore, Object user) {
        this.a_5 = localStore;
        this.b = remoteStore;
        remoteStore.syncEngine = this;
        this.l = user;
    }

    /** listen: the query gets a target; with shouldListenToRemote the remote store listens to it too. */
    public int d(H_2 query, boolean shouldListenToRemote) {
        com.google.firebase.firestore.local.i0_2 targetData = a_5.a(query.c());
        c.put(query, targetData);
        if (shouldListenToRemote) {
            b.d(targetData);
        }
        return targetData.b;
    }

    /** assertCallback. */
    public void a(String method) {
        if (callback == null) {
            throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }
    }

    /** handleSuccessfulWrite: the write's caller hears it succeeded, then the local store applies the server's results and the changes go to the listener. */
    public void handleSuccessfulWrite(app.support.core.MultiHolder result) {
        ((Q5.j_2) ((java.util.Map) i.get(l)).remove(((app.mutation.Batch) result.first).batchId)).b(null);
        b(a_5.a.x0("Acknowledge batch", new app.tasks2.CompositeCallback(5, a_5, result)::get), null);
    }

    /** emitNewSnapsAndNotifyLocalStore: the changed documents go to the listener. */
    public void b(Object changes, Object remoteEvent) {
        Callback listener = callback;
        if (listener != null) {
            listener.a(changes);
        }
    }
}
