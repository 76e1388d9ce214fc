package app.mutation;

import app.model.Doc;
import app.model.DocKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * A write of a document (set, merge, update or delete); the fields named in transformFields take
 * the values the server computed for them.
 */
public final class Change {
    public final DocKey key;
    /** The document's fields after the write (null when it deletes it), worked out by write when the write runs on the client's queue. */
    public Map<String, Object> value;
    public final List<String> transformFields;
    /** Works out the document's fields from a copy of its fields before the write (null when it is missing); throws when the write can't be made. */
    public final UnaryOperator<Map<String, Object>> write;

    public Change(DocKey key, Map<String, Object> value, List<String> transformFields) {
        this(key, fields -> value, transformFields);
        this.value = value;
    }

    public Change(DocKey key, UnaryOperator<Map<String, Object>> write, List<String> transformFields) {
        this.key = key;
        this.write = write;
        this.transformFields = transformFields;
    }

    /** Applies the acknowledged write to the cached document. */
    public void applyResult(Doc doc, ChangeResult result) {
        Map<String, Object> data = value == null ? null : new HashMap<>(value);
        for (int i = 0; data != null && i < transformFields.size() && i < result.transformResults.size(); i++) {
            data.put(transformFields.get(i), result.transformResults.get(i));
        }
        doc.data = data;
        doc.version = result.version;
    }
}
