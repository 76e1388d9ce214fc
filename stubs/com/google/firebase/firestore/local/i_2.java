// Stand-in for Firestore's "Locally write mutations" step (a lambda of LocalStore.writeLocally), written from its callers.
package com.google.firebase.firestore.local;

import java.util.List;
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

    /**
     * Works out each mutation's fields from its document's local view, as the earlier ones leave
     * it (the first that can't be made throws, nothing written); then queues them as one batch,
     * lays each write over its document, and returns the batch id with the written documents' local view.
     */
    @Override
    public f_2 get() {
        java.util.Map<app.model.DocKey, java.util.Map<String, Object>> written = new java.util.HashMap<>();
        for (app.mutation.Change mutation : c) {
            java.util.Map<String, Object> before = written.containsKey(mutation.key) ? written.get(mutation.key) : a.f.b(Set.of(mutation.key)).get(mutation.key).data;
            mutation.value = mutation.write.apply(before == null ? null : new java.util.HashMap<>(before));
            written.put(mutation.key, mutation.value);
        }
        app.mutation.Batch batch = a.c.add(d, c);
        for (app.mutation.Change mutation : c) {
            a.d.overlays.put(mutation.key, new app.model.Doc(mutation.key, a.e.b(mutation.key).version, mutation.value));
        }
        a.d.keysByBatch.put(batch.batchId, batch.keys());
        return new f_2(batch.batchId, new app.maps.SortedMapView<>(new java.util.TreeMap<>(a.f.b((Set<app.model.DocKey>) b))));
    }
}
