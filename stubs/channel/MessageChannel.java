// Stand-in for Flutter's BasicMessageChannel (its message handler and reply callback), written from its callers.
package channel;

import io.flutter.plugins.firebase.firestore.x_2;

public final class MessageChannel {
    private MessageChannel() {
    }

    /** Handles a message from the Dart side; the answer goes to reply. */
    public interface Handler {
        void onMessage(Object message, x_2.Reply reply);
    }

    /** Gets the Dart side's reply to a message sent from here. */
    public interface Reply {
        void reply(Object reply);
    }
}
