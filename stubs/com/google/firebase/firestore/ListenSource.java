// Stand-in for Firestore's ListenSource (where snapshot listeners read from), written from its callers.
package com.google.firebase.firestore;

public enum ListenSource {
    DEFAULT,
    CACHE
}
