package app.mutation;

import app.model.DocKey;

import java.util.HashSet;
import java.util.List;

/**
 * Writes sent to the server together, under one batch id (Firestore's MutationBatch).
 */
public final class Batch {
    public final int batchId;
    /** When the batch was written locally. */
    public final A6.n_2 localWriteTime;
    public final List<Change> changes;

    public Batch(int batchId, List<Change> changes) {
        this(batchId, null, changes);
    }

    public Batch(int batchId, A6.n_2 localWriteTime, List<Change> changes) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.changes = changes;
    }

    /** The keys of the documents the batch writes. */
    public HashSet<DocKey> keys() {
        HashSet<DocKey> keys = new HashSet<>();
        for (Change change : changes) {
            keys.add(change.key);
        }
        return keys;
    }
}
