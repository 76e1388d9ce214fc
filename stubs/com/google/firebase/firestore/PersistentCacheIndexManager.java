// Stand-in for Firestore's PersistentCacheIndexManager (bound to its client), written from its callers.
package com.google.firebase.firestore;

public final class PersistentCacheIndexManager {
    public x_2 a;
}
