// Stand-in for Firestore's FirestoreChannel.runRpc step (sends the request once the call is open), written from its callers.
package handlers;

import remote.GrpcChannel;
import rpc.ChannelHandle;

public final class CompletionRelay implements Q5.d_2 {
    public final GrpcChannel channel;
    /** Finishes with the server's response. */
    public final Q5.j_2 source;
    public final Object request;

    public CompletionRelay(GrpcChannel channel, Q5.j_2 source, Object request) {
        this.channel = channel;
        this.source = source;
        this.request = request;
    }

    /** A call that failed to open fails the response; an open call gets the request. */
    @Override
    public void d(Q5.i_2 task) {
        if (!task.m()) {
            source.c(task.h());
            return;
        }
        ((ChannelHandle.Call) task.i()).sendMessage(request);
    }
}
