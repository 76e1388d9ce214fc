// Stand-in for Firestore's local DocumentReference (a document key held by a target), written from its callers.
package com.google.firebase.firestore.local;

import java.util.Comparator;

import model.DocumentId;

public final class c_2 {
    /** Orders by key, then by target id. */
    public static final Comparator<c_2> c = Comparator.comparing((c_2 ref) -> ref.a).thenComparingInt(ref -> ref.b);
    /** Orders by target id, then by key. */
    public static final Comparator<c_2> d = Comparator.comparingInt((c_2 ref) -> ref.b).thenComparing(ref -> ref.a);

    public final DocumentId a;
    public final int b;

    public c_2(DocumentId key, int targetId) {
        this.a = key;
        this.b = targetId;
    }
}
