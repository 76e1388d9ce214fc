package app.remote;

import Q5.j_2;

import remote.GrpcChannel;

/**
 * Listens to a unary call: its response, or the failure it closed with, finishes the source.
 */
public final class CallListener {
    public final GrpcChannel channel;
    private final j_2 source;

    public CallListener(GrpcChannel channel, j_2 source) {
        this.channel = channel;
        this.source = source;
    }

    public void onMessage(Object message) {
        source.b(message);
    }

    /** A call closed with an error fails the source; one closed without a response fails it too. */
    public void onClose(Exception error) {
        source.a(error != null ? error : new IllegalStateException("Received onClose with status OK, but no message."));
    }
}
