// Stand-in for Firestore's FirestoreChannel, written from its callers.
package remote;

public final class GrpcChannel {
    public final ChannelProvider callProvider;
    public final AsyncQueue asyncQueue;

    public GrpcChannel(ChannelProvider callProvider, AsyncQueue asyncQueue) {
        this.callProvider = callProvider;
        this.asyncQueue = asyncQueue;
    }
}
