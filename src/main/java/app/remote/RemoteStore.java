package app.remote;

import remote.DatastoreClient;

/**
 * The link to the Firestore back end: its datastore and whether the network is enabled.
 */
public final class RemoteStore {
    public final DatastoreClient datastore;
    public volatile boolean networkEnabled;

    public RemoteStore(DatastoreClient datastore, boolean networkEnabled) {
        this.datastore = datastore;
        this.networkEnabled = networkEnabled;
    }
}
