// Stand-in for Firestore's RemoteStore (its write pipeline), written from its callers.
package t7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.firebase.firestore.local.n_2;

public class A_2 {
    public final n_2 localStore;
    /** The batches handed to the write stream and not yet answered, in order. */
    public final List<app.mutation.Batch> writePipeline = new CopyOnWriteArrayList<>();
    private int lastBatchIdRetrieved = -1;
    /** Hears the back end's answers to writes. */
    public m7.K_2 syncEngine;
    private java.time.Instant lastCommit = java.time.Instant.EPOCH;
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

    /**
     * fillWritePipeline: every locally written batch not yet in the pipeline goes in; the back end
     * commits each in order, at a later time than the last, with one result per write (a transformed
     * field takes the commit time).
     */
    public synchronized void c() {
        synchronized (localStore.c) {
            for (app.mutation.Batch batch : localStore.c.batches) {
                if (batch.batchId > lastBatchIdRetrieved) {
                    writePipeline.add(batch);
                    lastBatchIdRetrieved = batch.batchId;
                }
            }
        }
        while (!writePipeline.isEmpty()) {
            app.mutation.Batch batch = writePipeline.remove(0);
            java.time.Instant now = java.time.Instant.now();
            lastCommit = now.isAfter(lastCommit) ? now : lastCommit.plusNanos(1);
            app.model.Version commitVersion = new app.model.Version(lastCommit);
            java.util.ArrayList<app.mutation.ChangeResult> results = new java.util.ArrayList<>();
            java.util.TreeMap<app.model.DocKey, app.model.Version> docVersions = new java.util.TreeMap<>();
            for (app.mutation.Change change : batch.changes) {
                results.add(new app.mutation.ChangeResult(commitVersion, java.util.Collections.nCopies(change.transformFields.size(), new A6.n_2(java.util.Date.from(lastCommit)))));
                docVersions.put(change.key, commitVersion);
            }
            syncEngine.handleSuccessfulWrite(new app.support.core.MultiHolder(batch, commitVersion, results, com.google.protobuf.h_2.b, new app.maps.SortedMapView<>(docVersions)));
        }
    }
}
