// Stand-in for Firestore's RemoteStore (its write pipeline), written from its callers.
package t7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.firebase.firestore.local.n_2;

public class A_2 {
    public final n_2 localStore;
    /** The batches handed to the write stream, in order. */
    public final List<p7.g_2> writePipeline = new CopyOnWriteArrayList<>();
    private int lastBatchIdRetrieved = -1;

    public A_2(n_2 localStore) {
        this.localStore = localStore;
    }

    /** fillWritePipeline: every locally written batch not yet in the pipeline goes in. */
    public synchronized void c() {
        synchronized (localStore.c) {
            for (p7.g_2 batch : localStore.c.batches) {
                if (batch.batchId > lastBatchIdRetrieved) {
                    writePipeline.add(batch);
                    lastBatchIdRetrieved = batch.batchId;
                }
            }
        }
    }
}
