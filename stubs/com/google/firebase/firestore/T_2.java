// Stand-in for Firestore's Query (the documents of one collection in its instance's client's local store), written from its callers.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class T_2 {
    public final FirebaseFirestore firestore;
    public final String collectionPath;

    public T_2(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    /** get(source): the collection's documents (path to data); both sources read the one local store. */
    public gmstasks.Task<Map<String, Map<String, Object>>> c(ListenSource source) {
        Map<String, Map<String, Object>> found = new HashMap<>();
        com.google.firebase.firestore.local.n_2 store = firestore.localStore();
        synchronized (store.a) {
            java.util.Set<app.model.DocKey> keys = new java.util.HashSet<>(store.e.documents.keySet());
            keys.addAll(store.d.overlays.keySet());
            for (app.model.Doc doc : store.f.b(keys).values()) {
                String path = doc.key.path;
                if (doc.isValid() && path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                    found.put(path, new HashMap<>(doc.data));
                }
            }
        }
        return gmstasks.Tasks.forResult(found);
    }
}
