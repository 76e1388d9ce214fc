// Stand-in for Firestore's local documents view (remote documents with the pending writes laid over them), written from its callers.
package com.google.firebase.firestore.local;

import app.model.Doc;
import app.model.DocKey;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class g_2 {
    public final G_2 a_5;
    public final b_2 overlays;

    public final z_2 queue;
    public final IndexManager indexManager;

    public g_2(G_2 remoteDocuments, b_2 overlays) {
        this(remoteDocuments, null, overlays, null);
    }

    public g_2(G_2 remoteDocuments, z_2 queue, b_2 overlays, IndexManager indexManager) {
        this.a_5 = remoteDocuments;
        this.queue = queue;
        this.overlays = overlays;
        this.indexManager = indexManager;
    }

    /** Recomputes the view of docs after their writes were acknowledged: their overlays give way to the remote documents. */
    public void h(Map<DocKey, Doc> docs) {
        overlays.overlays.keySet().removeAll(docs.keySet());
    }

    /** The local view of the documents for a key set, as a set. */
    public b7.e_2 b(b7.e_2 keys) {
        return new b7.e_2(new java.util.LinkedHashSet<>(b((Set<DocKey>) (Set) keys.items).values()));
    }

    /** The local view of the documents for keys. */
    public Map<DocKey, Doc> b(Set<DocKey> keys) {
        Map<DocKey, Doc> result = new HashMap<>();
        for (DocKey key : keys) {
            Doc overlay = overlays.overlays.get(key);
            result.put(key, overlay != null ? overlay : a_5.b(key));
        }
        return result;
    }

    /** getLocalViewOfDocuments: the changed documents with their pending writes laid over them. */
    public Map<DocKey, Doc> f(Map<DocKey, Doc> docs, Set<DocKey> existenceChanged) {
        Map<DocKey, Doc> result = new HashMap<>();
        for (Map.Entry<DocKey, Doc> entry : docs.entrySet()) {
            Doc overlay = overlays.overlays.get(entry.getKey());
            result.put(entry.getKey(), overlay != null ? overlay : entry.getValue());
        }
        return result;
    }

    /** populateOverlays: the overlays of keys that lack one in overlays are added from the cache. */
    public void g(Map<DocKey, mutations.PendingChange> overlays, Set<DocKey> keys) {
        for (Map.Entry<Integer, Set<DocKey>> batch : this.overlays.keysByBatch.entrySet()) {
            for (DocKey key : batch.getValue()) {
                if (keys.contains(key) && !overlays.containsKey(key) && this.overlays.overlays.containsKey(key)) {
                    overlays.put(key, this.overlays.overlay(batch.getKey(), key));
                }
            }
        }
    }

    /** computeViews: the documents with their overlays laid over them, in key order. */
    public app.maps.SortedMapView<DocKey, Doc> a(Map<DocKey, Doc> docs, Map<DocKey, mutations.PendingChange> overlays, Set<DocKey> existenceChanged) {
        java.util.TreeMap<DocKey, Doc> views = new java.util.TreeMap<>();
        for (Map.Entry<DocKey, Doc> entry : docs.entrySet()) {
            mutations.PendingChange overlay = overlays.get(entry.getKey());
            views.put(entry.getKey(), overlay != null ? overlay.change().doc : entry.getValue());
        }
        return new app.maps.SortedMapView<>(views);
    }
}
