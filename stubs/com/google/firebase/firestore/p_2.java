// Stand-in for Firestore's field-path factory, written from its callers.
package com.google.firebase.firestore;

public final class p_2 {
    private p_2() {
    }

    /** The field path of a dotted name. */
    public static FieldPath a(String dottedPath) {
        return FieldPath.b(dottedPath);
    }
}
