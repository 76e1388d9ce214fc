// Stand-in for Firestore's "Locally write mutations" step (a lambda of LocalStore.writeLocally), written from its callers.
package com.google.firebase.firestore.local;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class i_2 implements Supplier<f_2> {
    public final n_2 a;
    public final Set b;
    public final List<app.mutation.Change> c;
    public final A6.n_2 d;

    public i_2(n_2 localStore, Set keys, List mutations, A6.n_2 localWriteTime) {
        this.a = localStore;
        this.b = keys;
        this.c = mutations;
        this.d = localWriteTime;
    }

    /** Queues the mutations as one batch and returns the batch id with the changed documents' local view. */
    @Override
    public f_2 get() {
        app.mutation.Batch batch = a.c.add(d, c);
        for (app.mutation.Change mutation : c) {
            a.documents.put(mutation.key, mutation);
        }
        Map<Object, Object> changes = new HashMap<>();
        for (Object key : b) {
            changes.put(key, a.documents.get(key));
        }
        return new f_2(batch.batchId, new app.maps.SortedMapView(new java.util.TreeMap<>(changes)));
    }
}
