// Stand-in for Firestore's DocumentReference (a document its instance's client reads from its local store and writes through its write path), written from its callers.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Doc;
import app.model.DocKey;
import app.mutation.Change;
import com.google.firebase.firestore.local.n_2;

import gmstasks.ResponseCallback;
import gmstasks.Task;

public final class DocumentReference {
    private final m7.s_2 client;
    private final n_2 store;
    public final String path;
    private final DocKey key;

    DocumentReference(m7.s_2 client, String path) {
        this.client = client;
        this.store = client.i.a_5;
        this.path = path;
        this.key = new DocKey(path);
    }

    /** The document's fields in the local view (pending writes laid over the server's copy), as a copy; null when it does not exist. */
    private Map<String, Object> read() {
        Doc doc = store.f.b(java.util.Set.of(key)).get(key);
        return doc.isValid() ? new HashMap<>(doc.data) : null;
    }

    /** Hands the change to the client's write; the task completes once the write is acknowledged, or fails as the write does. */
    private Task<Void> write(Change change) {
        ResponseCallback<Void> result = new ResponseCallback<>();
        client.write(List.of(change)).b(task -> {
            if (task.h() == null) {
                result.succeed(null);
            } else {
                result.fail(task.h());
            }
        });
        return result.task;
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
        return write(deleting());
    }

    /** The change that deletes the document. */
    public Change deleting() {
        return new Change(key, fields -> null, List.of());
    }

    /** Sets the given fields; fails if the document does not exist. */
    public Task<Void> update(FieldPath field, Object value, Object[] moreFieldsAndValues) {
        return write(updating(field, value, moreFieldsAndValues));
    }

    /** The change that sets the given fields; it fails if the document does not exist. */
    public Change updating(FieldPath field, Object value, Object[] moreFieldsAndValues) {
        return new Change(key, data -> {
            if (data == null) {
                throw new IllegalStateException("NOT_FOUND: No document to update: " + path);
            }
            put(data, field.segments, value);
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
                put(data, ((FieldPath) moreFieldsAndValues[i]).segments, moreFieldsAndValues[i + 1]);
            }
            return data;
        }, List.of());
    }

    /** Writes the document: replaced, merged, or merged in the listed fields only. */
    public Task<Void> set(Map<Object, Object> data, SetOptions options) {
        return write(setting(data, options));
    }

    /** The change that writes the document: replaced, merged (nested maps field by field), or merged in the listed fields only. */
    public Change setting(Map<Object, Object> data, SetOptions options) {
        return new Change(key, existing -> {
            Map<String, Object> doc = options.merge && existing != null ? existing : new HashMap<>();
            if (options.fields == null) {
                merge(doc, data);
            } else {
                for (FieldPath field : options.fields) {
                    put(doc, field.segments, get(data, field.segments));
                }
            }
            return doc;
        }, List.of());
    }

    /** Lays data's fields over doc's, a nested map over a map field by field (an empty one replaces it). */
    private static void merge(Map<String, Object> doc, Map<?, ?> data) {
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String name = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (doc.get(name) instanceof Map && value instanceof Map && !((Map<?, ?>) value).isEmpty()) {
                Map<String, Object> nested = new HashMap<>((Map<String, Object>) doc.get(name));
                merge(nested, (Map<?, ?>) value);
                value = nested;
            }
            doc.put(name, value);
        }
    }

    private static void put(Map<String, Object> data, List<String> segments, Object value) {
        for (String segment : segments.subList(0, segments.size() - 1)) {
            Object next = data.get(segment);
            next = next instanceof Map ? new HashMap<>((Map<String, Object>) next) : new HashMap<String, Object>();
            data.put(segment, next);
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
