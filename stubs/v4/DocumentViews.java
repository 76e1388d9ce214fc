// Stand-in for Firestore's read-only document view, written from its callers.
package v4;

import java.util.Collections;
import java.util.Map;

import app.documents.EditableDocument;

public final class DocumentViews {
    private DocumentViews() {
    }

    /** The document's fields, read-only. */
    public static Map<String, Object> wrap(EditableDocument document) {
        return Collections.unmodifiableMap(document.data());
    }
}
