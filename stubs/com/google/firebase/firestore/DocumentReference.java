// Stand-in for Firestore's DocumentReference (a document kept in its instance's client's local store), written from its callers.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Doc;
import app.model.DocKey;
import com.google.firebase.firestore.local.n_2;

import gmstasks.ResponseCallback;
import gmstasks.Task;

public final class DocumentReference {
    private final n_2 store;
    public final String path;
    private final DocKey key;

    DocumentReference(n_2 store, String path) {
        this.store = store;
        this.path = path;
        this.key = new DocKey(path);
    }

    /** The document's fields in the local view (pending writes laid over the server's copy), as a copy; null when it does not exist. */
    private Map<String, Object> read() {
        Doc doc = store.f.b(java.util.Set.of(key)).get(key);
        return doc.isValid() ? new HashMap<>(doc.data) : null;
    }

    /** Keeps the document's fields as the server's copy, at a new version. */
    private void write(Map<String, Object> data) {
        app.model.Version version = new app.model.Version(java.time.Instant.now());
        store.e.f(new Doc(key, version, data), version);
    }

    /** get(source): the document as the local store holds it now (both cache and server). */
    public Task<DocumentSnapshot> c(d0_2 source) {
        ResponseCallback<DocumentSnapshot> result = new ResponseCallback<>();
        synchronized (store.a) {
            result.succeed(new DocumentSnapshot(path, read()));
        }
        return result.task;
    }

    /** delete(): the document is removed (deleting a missing one is no error). */
    public Task<Void> b() {
        ResponseCallback<Void> result = new ResponseCallback<>();
        synchronized (store.a) {
            store.e.documents.remove(key);
        }
        result.succeed(null);
        return result.task;
    }

    /** Sets the given fields; fails if the document does not exist. */
    public Task<Void> update(FieldPath field, Object value, Object[] moreFieldsAndValues) {
        ResponseCallback<Void> result = new ResponseCallback<>();
        synchronized (store.a) {
            Map<String, Object> data = read();
            if (data == null) {
                result.fail(new IllegalStateException("NOT_FOUND: No document to update: " + path));
                return result.task;
            }
            put(data, field.segments, value);
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
                put(data, ((FieldPath) moreFieldsAndValues[i]).segments, moreFieldsAndValues[i + 1]);
            }
            write(data);
        }
        result.succeed(null);
        return result.task;
    }

    /** Writes the document: replaced, merged, or merged in the listed fields only. */
    public Task<Void> set(Map<Object, Object> data, SetOptions options) {
        ResponseCallback<Void> result = new ResponseCallback<>();
        synchronized (store.a) {
            Map<String, Object> existing = options.merge ? read() : null;
            Map<String, Object> doc = existing != null ? existing : new HashMap<>();
            if (options.fields == null) {
                for (Map.Entry<Object, Object> entry : data.entrySet()) {
                    doc.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            } else {
                for (FieldPath field : options.fields) {
                    put(doc, field.segments, get(data, field.segments));
                }
            }
            write(doc);
        }
        result.succeed(null);
        return result.task;
    }

    private static void put(Map<String, Object> data, List<String> segments, Object value) {
        for (String segment : segments.subList(0, segments.size() - 1)) {
            Object next = data.get(segment);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                data.put(segment, next);
            }
            data = (Map<String, Object>) next;
        }
        data.put(segments.get(segments.size() - 1), value);
    }

    private static Object get(Map data, List<String> segments) {
        Object value = data;
        for (String segment : segments) {
            value = value instanceof Map ? ((Map) value).get(segment) : null;
        }
        return value;
    }
}
