// Stand-in for Firestore's persistent (on-disk) cache settings, written from its callers.
package com.google.firebase.firestore;

public final class L_2 implements F_2 {
}
