package app.channel;

/** Carries encoded messages to the other side of a named channel; the reply comes back to the given handler. */
public interface Messenger {
    void send(String channel, Object message, channel.MessageChannel.Reply reply);
}
