// Stand-in for Firestore's Query (the documents of one collection in its instance's store), written from its callers.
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
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
                String path = document.getKey();
                if (path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                    found.put(path, new HashMap<>(document.getValue()));
                }
            }
        }
        return gmstasks.Tasks.forResult(found);
    }
}
