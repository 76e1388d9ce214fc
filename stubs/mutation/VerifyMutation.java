// Stand-in for Firestore's VerifyMutation (checks a document read in a transaction is unchanged), written from its callers.
package mutation;

import app.model.DocKey;

public final class VerifyMutation extends Mutation {
    /** The version the document must still have. */
    public final Object precondition;

    public VerifyMutation(DocKey key, Object precondition) {
        super(key);
        this.precondition = precondition;
    }
}
