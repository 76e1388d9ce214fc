// Stand-in for Firestore's AggregateSource, written from its callers.
package com.google.firebase.firestore;

public enum d_2 {
    SERVER
}
