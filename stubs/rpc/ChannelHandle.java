// Stand-in for a gRPC channel (opens calls), written from its callers.
package rpc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

        /** Who hears the server's answer, the headers sent, how many answers may come, and whether sending is over. */
        public Object listener;
        public Map<String, String> headers;
        public int requested;
        public boolean halfClosed;

        public void start(Object listener, Map<String, String> headers) {
            this.listener = listener;
            this.headers = headers;
        }

        public void request(int count) {
            requested += count;
        }

        public void sendMessage(Object message) {
            sent.add(message);
        }

        public void halfClose() {
            halfClosed = true;
        }
    }
}
