// Stand-in for Firestore's FirestoreChannel.runStreamingResponseRpc step (sends the request once the call is open; its responses go to the observer), written from its callers.
package handlers;

import app.remote.PipelineObserver;
import remote.GrpcChannel;
import rpc.ChannelHandle;

public final class StreamingRelay implements Q5.d_2 {
    public final GrpcChannel channel;
    public final PipelineObserver observer;
    public final Object request;

    public StreamingRelay(GrpcChannel channel, PipelineObserver observer, Object request) {
        this.channel = channel;
        this.observer = observer;
        this.request = request;
    }

    /** A call that could not be opened closes the stream with its failure. */
    @Override
    public void d(Q5.i_2 task) {
        if (!task.m()) {
            observer.onClose(task.h());
            return;
        }
        ((ChannelHandle.Call) task.i()).sendMessage(request);
    }
}
