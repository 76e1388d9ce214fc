// Stand-in for Firestore's DocumentSnapshot (its server-timestamp option), written from its callers.
package com.google.firebase.firestore;

public final class DocumentSnapshot {
    public final String path;
    /** The document's fields; null when it does not exist. */
    public final java.util.Map<String, Object> data;

    DocumentSnapshot(String path, java.util.Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** What a pending server timestamp reads as: null, a local estimate, or the previous value. */
    public enum ServerTimestampBehavior {
        NONE,
        ESTIMATE,
        PREVIOUS
    }
}
