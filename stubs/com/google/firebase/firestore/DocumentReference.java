// Stand-in for Firestore's DocumentReference (a document kept in its instance's store), written from its callers.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gmstasks.ResponseCallback;
import gmstasks.Task;

public final class DocumentReference {
    private final Map<String, Map<String, Object>> store;
    public final String path;

    DocumentReference(Map<String, Map<String, Object>> store, String path) {
        this.store = store;
        this.path = path;
    }

    /** get(source): the document as stored now (this instance keeps one copy, both cache and server). */
    public Task<DocumentSnapshot> c(d0_2 source) {
        ResponseCallback<DocumentSnapshot> result = new ResponseCallback<>();
        synchronized (store) {
            Map<String, Object> data = store.get(path);
            result.succeed(new DocumentSnapshot(path, data == null ? null : new HashMap<>(data)));
        }
        return result.task;
    }

    /** delete(): the document is removed (deleting a missing one is no error). */
    public Task<Void> b() {
        ResponseCallback<Void> result = new ResponseCallback<>();
        synchronized (store) {
            store.remove(path);
        }
        result.succeed(null);
        return result.task;
    }

    /** Sets the given fields; fails if the document does not exist. */
    public Task<Void> update(FieldPath field, Object value, Object[] moreFieldsAndValues) {
        ResponseCallback<Void> result = new ResponseCallback<>();
        synchronized (store) {
            Map<String, Object> data = store.get(path);
            if (data == null) {
                result.fail(new IllegalStateException("NOT_FOUND: No document to update: " + path));
                return result.task;
            }
            put(data, field.segments, value);
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
                put(data, ((FieldPath) moreFieldsAndValues[i]).segments, moreFieldsAndValues[i + 1]);
            }
        }
        result.succeed(null);
        return result.task;
    }

    /** Writes the document: replaced, merged, or merged in the listed fields only. */
    public Task<Void> set(Map<Object, Object> data, SetOptions options) {
        ResponseCallback<Void> result = new ResponseCallback<>();
        synchronized (store) {
            Map<String, Object> doc = options.merge && store.containsKey(path) ? store.get(path) : new HashMap<>();
            if (options.fields == null) {
                for (Map.Entry<Object, Object> entry : data.entrySet()) {
                    doc.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            } else {
                for (FieldPath field : options.fields) {
                    put(doc, field.segments, get(data, field.segments));
                }
            }
            store.put(path, doc);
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
