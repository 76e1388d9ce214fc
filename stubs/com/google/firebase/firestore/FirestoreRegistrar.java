// Stand-in for Firebase's FirestoreRegistrar (builds Firestore from the container), written from its callers.
package com.google.firebase.firestore;

public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object a(components.Container container) {
        return new FirebaseFirestore();
    }
}
