// Stand-in for Firestore's local cache settings (the common type of the cache kinds), written from its callers.
package com.google.firebase.firestore;

public interface F_2 {
}
