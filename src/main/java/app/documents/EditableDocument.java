/*
 * Pairs a document key with a mutable field map; data() returns the map itself, so a caller's
 * edits change the document.
 */
package app.documents;

import java.util.HashMap;
import java.util.Map;

/** A stored document whose fields may change. */
public final class EditableDocument implements StoredDocument {
    private final String key;
    private final Map<String, Object> data = new HashMap<>();

    public EditableDocument(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public Map<String, Object> data() {
        return data;
    }
}
