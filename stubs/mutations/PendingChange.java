// Stand-in for Firestore's Overlay (a pending write laid over a document, and its batch), written from its callers.
package mutations;

import app.model.Doc;
import app.model.DocKey;

public class PendingChange {
    private final int batchId;
    private final Write change;

    public PendingChange(int batchId, Write change) {
        this.batchId = batchId;
        this.change = change;
    }

    public int batch() {
        return batchId;
    }

    public Write change() {
        return change;
    }

    /** The write: the document as it will be once written. */
    public static class Write {
        public final DocKey key;
        public final Doc doc;

        public Write(DocKey key, Doc doc) {
            this.key = key;
            this.doc = doc;
        }
    }
}
