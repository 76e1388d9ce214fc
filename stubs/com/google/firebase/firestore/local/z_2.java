// Stand-in for Firestore's MutationQueue (write batches waiting for the server), written from its callers.
package com.google.firebase.firestore.local;

public interface z_2 {
}
