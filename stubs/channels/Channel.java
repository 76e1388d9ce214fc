// Stand-in for Flutter's BasicMessageChannel (its message handler), written from its callers.
package channels;

import app.messaging.ReplyChannel;

public final class Channel {
    private Channel() {
    }

    /** Handles a message from Dart; the answer goes to the reply. */
    public interface Receiver {
        void onMethodCall(Object message, ReplyChannel reply);
    }
}
