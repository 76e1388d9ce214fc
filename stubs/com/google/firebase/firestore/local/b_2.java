// Stand-in for Firestore's document overlay cache (the local view of documents with pending writes, by batch), written from its callers.
package com.google.firebase.firestore.local;

import app.model.Doc;
import app.model.DocKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class b_2 {
    /** The overlay of each document with a pending write. */
    public final Map<DocKey, Doc> overlays = new HashMap<>();
    /** The documents each batch laid overlays on. */
    public final Map<Integer, Set<DocKey>> keysByBatch = new HashMap<>();

    /** Removes the overlays of a batch. */
    public void f(int batchId) {
        Set<DocKey> keys = keysByBatch.remove(batchId);
        if (keys != null) {
            overlays.keySet().removeAll(keys);
        }
    }

    /** The collection group of a document: its collection's id. */
    static String collectionGroup(DocKey key) {
        String[] segments = key.path.split("/");
        return segments.length < 2 ? "" : segments[segments.length - 2];
    }

    /** The overlay of key laid by batchId, as a pending change. */
    mutations.PendingChange overlay(int batchId, DocKey key) {
        Doc doc = overlays.get(key);
        return new mutations.PendingChange(batchId, doc.isValid() ? new mutations.PendingChange.Write(key, doc) : new mutations.Deletion(key));
    }

    /** getOverlays: the overlays of the group's documents from whole batches after sinceBatchId, until count is reached. */
    public Map<DocKey, mutations.PendingChange> c(int sinceBatchId, String collectionGroup, int count) {
        Map<DocKey, mutations.PendingChange> result = new HashMap<>();
        for (Map.Entry<Integer, Set<DocKey>> batch : new java.util.TreeMap<>(keysByBatch).entrySet()) {
            if (batch.getKey() <= sinceBatchId) {
                continue;
            }
            if (result.size() >= count) {
                break;
            }
            for (DocKey key : batch.getValue()) {
                if (collectionGroup(key).equals(collectionGroup) && overlays.containsKey(key)) {
                    result.put(key, overlay(batch.getKey(), key));
                }
            }
        }
        return result;
    }
}
