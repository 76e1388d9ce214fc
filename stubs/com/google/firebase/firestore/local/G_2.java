// Stand-in for Firestore's remote document cache (documents as last read from the server, least recently used first), written from its callers.
package com.google.firebase.firestore.local;

import app.model.Doc;
import app.model.DocKey;
import app.model.Version;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class G_2 {
    /** Documents by key, in access order. */
    public final LinkedHashMap<DocKey, Doc> documents = new LinkedHashMap<>(16, 0.75f, true);
    public final Map<DocKey, Version> readTimes = new HashMap<>();

    /** The cached document, or an invalid one with no version when none is cached. */
    public Doc b(DocKey key) {
        Doc doc = documents.get(key);
        return doc != null ? doc : new Doc(key, Version.NONE, null);
    }

    /** The cached documents for keys. */
    public Map<DocKey, Doc> c(Set<DocKey> keys) {
        Map<DocKey, Doc> result = new HashMap<>();
        for (DocKey key : keys) {
            result.put(key, b(key));
        }
        return result;
    }

    /** Stores doc, read at readTime. */
    public void f(Doc doc, Version readTime) {
        documents.put(doc.key, doc);
        readTimes.put(doc.key, readTime);
    }

    /** getAll: up to limit documents of the collection group past the offset, in offset order. */
    public Map<DocKey, Doc> e(String collectionGroup, model.Offset offset, int limit) {
        java.util.List<Doc> past = new java.util.ArrayList<>();
        for (Doc doc : documents.values()) {
            if (b_2.collectionGroup(doc.key).equals(collectionGroup) && model.IndexSpec.Offsets.of(doc).compareTo(offset) > 0) {
                past.add(doc);
            }
        }
        past.sort((one, other) -> model.IndexSpec.Offsets.of(one).compareTo(model.IndexSpec.Offsets.of(other)));
        Map<DocKey, Doc> result = new HashMap<>();
        for (Doc doc : past.subList(0, Math.min(limit, past.size()))) {
            result.put(doc.key, doc);
        }
        return result;
    }
}
