// Stand-in for Firestore's MutationBatch as the mutation queue lists it (the keys it writes), written from its callers.
package mutations;

import app.model.DocKey;

import java.util.Set;

public final class Mutation {
    public final int batchId;
    private final Set<DocKey> keys;

    public Mutation(int batchId, Set<DocKey> keys) {
        this.batchId = batchId;
        this.keys = keys;
    }

    public Set<DocKey> getKeys() {
        return keys;
    }
}
