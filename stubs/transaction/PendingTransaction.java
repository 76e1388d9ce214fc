// Stand-in for Firestore's Transaction (its reads, writes and commit state), written from its callers.
package transaction;

import app.model.DocKey;

import com.google.firebase.firestore.v_2;

import java.util.ArrayList;
import java.util.HashMap;

import mutation.Mutation;
import remote.DatastoreClient;

public final class PendingTransaction {
    public final DatastoreClient datastore;
    /** The version of each document read, by key. */
    public final HashMap<DocKey, Object> readVersions = new HashMap<>();
    public final ArrayList<Mutation> mutations = new ArrayList<>();
    /** The first error a write ran into, if any. */
    public v_2 lastWriteError;
    public boolean committed;

    public PendingTransaction(DatastoreClient datastore) {
        this.datastore = datastore;
    }

    /** The version the document had when it was read: the commit holds only if it is unchanged. */
    public Object precondition(DocKey key) {
        return readVersions.get(key);
    }
}
