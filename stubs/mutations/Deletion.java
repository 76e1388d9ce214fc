// Stand-in for Firestore's DeleteMutation, written from its callers.
package mutations;

import app.model.Doc;
import app.model.DocKey;

public final class Deletion extends PendingChange.Write {
    public Deletion(DocKey key) {
        super(key, new Doc(key, null, null));
    }
}
