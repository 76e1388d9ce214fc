// Stand-in for Firestore's MetadataChanges, written from its callers.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
