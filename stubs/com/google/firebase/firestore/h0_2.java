// Stand-in for Firestore's Transaction.Function (the work run within a transaction's scope), written from its callers.
package com.google.firebase.firestore;

public interface h0_2 {
    /** apply: the work, given the scope it runs in; its value is the outcome. */
    Object a(scopes.DataStoreScope scope);
}
