// Stand-in for Firestore's LocalDocumentsResult of a local write (its batch id and changed documents), written from its callers.
package com.google.firebase.firestore.local;

public class f_2 {
    public final int a;
    public final Object b;

    public f_2(int batchId, Object changes) {
        this.a = batchId;
        this.b = changes;
    }
}
