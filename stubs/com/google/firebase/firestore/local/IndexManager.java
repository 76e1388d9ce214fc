// Stand-in for Firestore's IndexManager (started once the local store starts), written from its callers.
package com.google.firebase.firestore.local;

public class IndexManager {
    public boolean started;

    /** Starts the index manager. */
    public void i() {
        started = true;
    }
}
