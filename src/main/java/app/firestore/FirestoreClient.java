package app.firestore;

import app.remote.RemoteStore;

/**
 * A Firestore instance's client: its remote store.
 */
public final class FirestoreClient {
    public final RemoteStore remoteStore;

    public FirestoreClient(RemoteStore remoteStore) {
        this.remoteStore = remoteStore;
    }
}
