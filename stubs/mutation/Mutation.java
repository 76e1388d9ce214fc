// Stand-in for Firestore's Mutation (a change to one document), written from its callers.
package mutation;

import app.model.DocKey;

public abstract class Mutation {
    public final DocKey key;

    protected Mutation(DocKey key) {
        this.key = key;
    }
}
