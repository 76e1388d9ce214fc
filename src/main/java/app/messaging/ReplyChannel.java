package app.messaging;

/** Sends the reply to a message that came from the Dart side. */
public interface ReplyChannel {
    void reply(Object reply);
}
