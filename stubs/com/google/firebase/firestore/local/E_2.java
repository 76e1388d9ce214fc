// Stand-in for Firestore's QueryPurpose, written from its callers.
package com.google.firebase.firestore.local;

public enum E_2 {
    LISTEN
}
