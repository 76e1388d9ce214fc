package app.mutation;

import app.model.Doc;
import app.model.DocKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A write that sets a document's fields; the fields named in transformFields take the values the
 * server computed for them.
 */
public final class Change {
    public final DocKey key;
    public final Map<String, Object> value;
    public final List<String> transformFields;

    public Change(DocKey key, Map<String, Object> value, List<String> transformFields) {
        this.key = key;
        this.value = value;
        this.transformFields = transformFields;
    }

    /** Applies the acknowledged write to the cached document. */
    public void applyResult(Doc doc, ChangeResult result) {
        Map<String, Object> data = new HashMap<>(value);
        for (int i = 0; i < transformFields.size() && i < result.transformResults.size(); i++) {
            data.put(transformFields.get(i), result.transformResults.get(i));
        }
        doc.data = data;
        doc.version = result.version;
    }
}
