package app.messaging;

/** A message channel to the Dart side. */
public final class MessageChannel<T> {
    private MessageChannel() {
    }

    /** Handles a message from the Dart side and replies to it. */
    public interface MessageHandler {
        void handleMessage(Object message, ReplyChannel reply);
    }

    /** Gets the Dart side's reply to a message sent from here. */
    public interface Reply {
        void handlePigeonMessage(Object reply);
    }
}
