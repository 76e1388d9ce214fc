// Stand-in for Firestore's DocumentSnapshot (its server-timestamp option), written from its callers.
package com.google.firebase.firestore;

public final class DocumentSnapshot {
    private DocumentSnapshot() {
    }

    /** What a pending server timestamp reads as: null, a local estimate, or the previous value. */
    public enum ServerTimestampBehavior {
        NONE,
        ESTIMATE,
        PREVIOUS
    }
}
