package app.mutation;

import app.model.DocKey;

import java.util.HashSet;
import java.util.List;

/**
 * Writes sent to the server together, under one batch id.
 */
public final class Batch {
    public final int batchId;
    public final List<Change> changes;

    public Batch(int batchId, List<Change> changes) {
        this.batchId = batchId;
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
