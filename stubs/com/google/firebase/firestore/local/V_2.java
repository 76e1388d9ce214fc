// Stand-in for Firestore's schema migration step (the persistence it migrates), written from its callers.
package com.google.firebase.firestore.local;

public class V_2 {
    public final W_2 a;

    public V_2(W_2 persistence) {
        this.a = persistence;
    }
}
