// Stand-in for Firestore's Datastore (its serializer, channel and worker queue), written from its callers.
package remote;

import mutation.Mutation;
import protos.WriteMessage;

public final class DatastoreClient {
    public final Serializer serializer;
    public final GrpcChannel channel;
    public final AsyncQueue workerQueue;

    public DatastoreClient(Serializer serializer, GrpcChannel channel, AsyncQueue workerQueue) {
        this.serializer = serializer;
        this.channel = channel;
        this.workerQueue = workerQueue;
    }

    /** Turns model objects into request messages for one database. */
    public static final class Serializer {
        /** "projects/{project}/databases/{database}". */
        public final String databaseName;

        public Serializer(String databaseName) {
            this.databaseName = databaseName;
        }

        /** The write of a mutation, naming its document in this database. */
        public WriteMessage encodeMutation(Mutation mutation) {
            return new WriteMessage(databaseName + "/documents/" + mutation.key.path, mutation);
        }
    }
}
