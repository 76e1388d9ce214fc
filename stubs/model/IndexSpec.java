// Stand-in for Firestore's FieldIndex (its offsets), written from its callers.
package model;

import app.model.Doc;
import app.model.Version;

public final class IndexSpec {
    private IndexSpec() {
    }

    public static final class Offsets {
        private Offsets() {
        }

        /** fromDocument: just after the document, as it was read; no batch. */
        public static Offset of(Doc doc) {
            return new Offset(doc.version != null ? doc.version : Version.NONE, doc.key, -1);
        }
    }
}
