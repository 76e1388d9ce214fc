// Stand-in for Firestore's shrunk pipeline class Y_2, written from its callers.
package com.google.firebase.firestore;

/** A query pipeline; held whole by its callers. */
public class Y_2 {
}
