// Stand-in for Firestore's Source (where a get reads from), written from its callers.
package com.google.firebase.firestore;

public enum d0_2 {
    DEFAULT,
    SERVER,
    CACHE
}
