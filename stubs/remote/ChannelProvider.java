// Stand-in for Firestore's GrpcCallProvider (the channel, once ready, and the call options), written from its callers.
package remote;

public final class ChannelProvider {
    /** Finishes with the channel (an rpc.ChannelHandle) once it is ready. */
    public final Q5.i_2 channelTask;
    public final AsyncQueue asyncQueue;
    public final Object callOptions;

    public ChannelProvider(Q5.i_2 channelTask, AsyncQueue asyncQueue, Object callOptions) {
        this.channelTask = channelTask;
        this.asyncQueue = asyncQueue;
        this.callOptions = callOptions;
    }
}
