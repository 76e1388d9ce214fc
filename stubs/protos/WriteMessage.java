// Stand-in for Firestore's Write proto, written from its callers.
package protos;

import mutation.Mutation;

public final class WriteMessage {
    /** The document's full name. */
    public final String document;
    public final Mutation mutation;

    public WriteMessage(String document, Mutation mutation) {
        this.document = document;
        this.mutation = mutation;
    }
}
