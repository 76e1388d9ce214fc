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
}
