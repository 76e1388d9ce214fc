// Stand-in for a gRPC channel (opens calls), written from its callers.
package rpc;

import java.util.ArrayList;
import java.util.List;

public class ChannelHandle {
    /** A call of the method with the options. */
    public Call newCall(MethodSpec method, Object callOptions) {
        return new Call(method, callOptions);
    }

    /**
     * One call; the messages sent on it go to the server. There is no Firestore server here, so
     * they are only kept.
     */
    public static final class Call {
        public final MethodSpec method;
        public final Object callOptions;
        public final List<Object> sent = new ArrayList<>();

        Call(MethodSpec method, Object callOptions) {
            this.method = method;
            this.callOptions = callOptions;
        }

        public void sendMessage(Object message) {
            sent.add(message);
        }
    }
}
