// Stand-in for Firestore's settings (cache settings and the persistence flag), written from its callers.
package com.google.firebase.firestore;

public final class w_2 {
    /** The cache settings; null when only the persistence flag was given. */
    public F_2 e;
    /** Whether persistence is enabled; Firestore's default is on. */
    public boolean c = true;
}
