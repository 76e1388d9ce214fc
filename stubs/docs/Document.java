// Stand-in for Firestore's MutableDocument (found, known missing, or unknown), written from its callers.
package docs;

import java.util.Map;

public final class Document {
    /** The document's fields when it was found, else null. */
    public final Map<String, Object> data;
    private final boolean missing;

    public Document(Map<String, Object> data, boolean missing) {
        this.data = data;
        this.missing = missing;
    }

    /** isFoundDocument. */
    public boolean isFound() {
        return data != null;
    }

    /** isNoDocument: the document is known not to exist. */
    public boolean isMissing() {
        return missing;
    }
}
