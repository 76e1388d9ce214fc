// Stand-in for Firestore's DocumentReference (a document its instance's client reads from its local store and writes through its write path), written from its callers.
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

    /** Hands the document's fields to the client's write, as a change; the task completes once the write is acknowledged, or fails as the write does. */
    private Task<Void> write(Map<String, Object> data) {
        ResponseCallback<Void> result = new ResponseCallback<>();
        Q5.j_2 acknowledged = new Q5.j_2();
        acknowledged.a.b(task -> {
            if (task.h() == null) {
                result.succeed(null);
            } else {
                result.fail(task.h());
            }
        });
        client.d.enqueue(new app.dispatch3.DispatchTask(client, List.of(new app.mutation.Change(key, data, List.of())), acknowledged, 17));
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
            return write(data);
        }
    }

    /** Writes the document: replaced, merged, or merged in the listed fields only. */
    public Task<Void> set(Map<Object, Object> data, SetOptions options) {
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
            return write(doc);
        }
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
