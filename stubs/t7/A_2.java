// Stand-in for Firestore's RemoteStore (its write pipeline), written from its callers.
package t7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.firebase.firestore.local.n_2;

public class A_2 {
    public final n_2 localStore;
    /** The batches handed to the write stream, in order. */
    public final List<app.mutation.Batch> writePipeline = new CopyOnWriteArrayList<>();
    private int lastBatchIdRetrieved = -1;
    /** Whether the network is enabled. */
    public volatile boolean h;
    public final v_2 g = new v_2();
    /** The watch stream. */
    public final a_2 i = new a_2();
    /** The write stream. */
    public final a_2 j = new a_2();
    /** The targets listened to, by target id. */
    public final java.util.Map<Integer, com.google.firebase.firestore.local.i0_2> listenTargets = new java.util.concurrent.ConcurrentHashMap<>();

    /** disableNetworkInternal: both streams stop. */
    public void a() {
        i.started = false;
        j.started = false;
    }

    /** enableNetwork: the network is enabled and both streams start. */
    public void b() {
        h = true;
        i.started = true;
        j.started = true;
    }

    /** listen: the target is listened to. */
    public void d(com.google.firebase.firestore.local.i0_2 targetData) {
        listenTargets.put(targetData.b, targetData);
    }

    public A_2(n_2 localStore) {
        this.localStore = localStore;
    }

    /** fillWritePipeline: every locally written batch not yet in the pipeline goes in. */
    public synchronized void c() {
        synchronized (localStore.c) {
            for (app.mutation.Batch batch : localStore.c.batches) {
                if (batch.batchId > lastBatchIdRetrieved) {
                    writePipeline.add(batch);
                    lastBatchIdRetrieved = batch.batchId;
                }
            }
        }
    }
}
