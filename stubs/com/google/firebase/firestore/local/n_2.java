// Stand-in for Firestore's LocalStore (persistence, targets, local writes and bundles), written from its callers.
package com.google.firebase.firestore.local;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.inapp.M2_2;

public class n_2 {
    /** The persistence every unit of work runs in. */
    public final M2_2 a;
    /** The active targets' data, by target id. */
    public final android.util.SparseArray<i0_2> k = new android.util.SparseArray<>();
    /** The mutation batches written locally (the current user's). */
    public volatile MutationQueue c = new MutationQueue();
    /** The user whose queue c is. */
    public volatile Object user;
    /** The other users' queues. */
    private final Map<Object, MutationQueue> queuesByUser = new java.util.HashMap<>();
    /** The target cache. */
    public final h0_2 i = new h0_2();
    /** Hands out target ids (even ones, from 2). */
    public final m7.M_2 m = new m7.M_2(2);
    /** The index manager (PayloadDispatcher reads it). */
    public final IndexManager b = new IndexManager();
    /** The overlays of pending writes (CompositeCallback reads them). */
    public final com.google.firebase.firestore.local.b_2 d = new com.google.firebase.firestore.local.b_2();
    /** The documents as last read from the server. */
    public final G_2 e = new G_2();
    /** Remote documents with the overlays laid over them. */
    public final g_2 f = new g_2(e, d);
    /** The bundles loaded, looked up by id. */
    public final BundleCache j = new BundleCache();

    public n_2(M2_2 persistence) {
        this.a = persistence;
    }

    /** handleUserChange: the user's own mutation queue becomes the current one. */
    public synchronized void c(k7.e_2 newUser) {
        queuesByUser.put(user, c);
        c = queuesByUser.computeIfAbsent(newUser, key -> new MutationQueue());
        user = newUser;
    }

    /** allocateTarget: the target gets the next id and the running sequence number, and becomes active. */
    public i0_2 a(m7.N_2 target) {
        return (i0_2) a.x0("Allocate target", () -> {
            int targetId = m.a;
            m.a += 2;
            i0_2 targetData = new i0_2(target, targetId, a.p0().e(), E_2.LISTEN);
            i.b(targetData);
            k.put(targetId, targetData);
            return targetData;
        });
    }

    /** The bundles loaded, by id. */
    public static final class BundleCache {
        public final Map<String, app.bundles.BundleInfo> bundles = new ConcurrentHashMap<>();

        public app.bundles.BundleInfo c(String id) {
            return bundles.get(id);
        }
    }

    /** allocateTarget's result: the target data and its id. */
    public static final class a_2 {
        public i0_2 a;
        public int b;
    }

    /** The mutation batches written locally, in batch id order. */
    public static final class MutationQueue {
        public final List<app.mutation.Batch> batches = new ArrayList<>();
        private int nextBatchId = 1;
        public volatile boolean started;

        /** start. */
        public void start() {
            started = true;
        }

        /** getAllMutationBatches. */
        public synchronized List<app.mutation.Batch> k() {
            return new ArrayList<>(batches);
        }

        /** getHighestUnacknowledgedBatchId: -1 when none is queued. */
        public synchronized int g() {
            return batches.isEmpty() ? -1 : batches.get(batches.size() - 1).batchId;
        }

        /** addMutationBatch. */
        public synchronized app.mutation.Batch add(A6.n_2 localWriteTime, List<app.mutation.Change> mutations) {
            app.mutation.Batch batch = new app.mutation.Batch(nextBatchId++, localWriteTime, mutations);
            batches.add(batch);
            return batch;
        }

        /** The stream token of the last acknowledged write. */
        public com.google.protobuf.h_2 lastStreamToken;

        /** Records that the server acknowledged batch, with the stream token it sent. */
        public synchronized void a(app.mutation.Batch batch, com.google.protobuf.h_2 streamToken) {
            lastStreamToken = streamToken;
        }

        /** Removes the batch from the queue. */
        public synchronized void c(app.mutation.Batch batch) {
            batches.removeIf(queued -> queued.batchId == batch.batchId);
        }

        /** Checks that the queued batches are in the order they were written. */
        public synchronized void b() {
            for (int i = 1; i < batches.size(); i++) {
                if (batches.get(i - 1).batchId >= batches.get(i).batchId) {
                    throw new IllegalStateException("Mutation batches out of order at " + batches.get(i).batchId);
                }
            }
        }
    }

    /** populateDocumentChanges' result: the documents that changed, and the keys whose existence changed. */
    public static final class b_2 {
        public final HashMap<app.model.DocKey, app.model.Doc> a;
        public final java.util.Set<app.model.DocKey> b;

        public b_2(HashMap<app.model.DocKey, app.model.Doc> changed, java.util.Set<app.model.DocKey> existenceChanged) {
            this.a = changed;
            this.b = existenceChanged;
        }
    }

    /** populateDocumentChanges: documents newer than the cached copy (or newly missing) go to the remote documents. */
    public b_2 d(Map<app.model.DocKey, app.model.Doc> documents) {
        HashMap<app.model.DocKey, app.model.Doc> changed = new HashMap<>();
        java.util.Set<app.model.DocKey> existenceChanged = new java.util.HashSet<>();
        for (Map.Entry<app.model.DocKey, app.model.Doc> entry : documents.entrySet()) {
            app.model.Doc doc = entry.getValue();
            app.model.Doc cached = e.b(entry.getKey());
            if (doc.isValid() != cached.isValid()) {
                existenceChanged.add(entry.getKey());
            }
            boolean newer = doc.version != null && doc.version.compareTo(cached.version) > 0;
            if (newer || (!doc.isValid() && cached.isValid())) {
                e.f(doc, doc.version);
                changed.put(entry.getKey(), doc);
            }
        }
        return new b_2(changed, existenceChanged);
    }

    /**
     * shouldPersistTargetData: only with a resume token; always the first one, then when five
     * minutes passed since the stored one, or when the change moved documents.
     */
    public static boolean e(i0_2 old, i0_2 updated, app.remote.TargetChange change) {
        if (updated.g.isEmpty()) {
            return false;
        }
        if (old.g.isEmpty()) {
            return true;
        }
        if (java.time.Duration.between(old.e.timestamp, updated.e.timestamp).compareTo(java.time.Duration.ofMinutes(5)) >= 0) {
            return true;
        }
        return change.addedDocuments.size() + change.modifiedDocuments.size() + change.removedDocuments.size() > 0;
    }
}
