// Stand-in for Firestore's FirestoreChannel, written from its callers.
package remote;

public final class GrpcChannel {
    /** The headers each request carries (the database's resource prefix, the client's name). */
    public final java.util.Map<String, String> headers = new java.util.HashMap<>();
    public final ChannelProvider callProvider;
    public final AsyncQueue asyncQueue;

    public GrpcChannel(ChannelProvider callProvider, AsyncQueue asyncQueue) {
        this.callProvider = callProvider;
        this.asyncQueue = asyncQueue;
    }

    public java.util.Map<String, String> requestHeaders() {
        return new java.util.HashMap<>(headers);
    }
}
