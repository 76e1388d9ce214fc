package app.channel;

/** A named channel: each message is encoded with the codec and sent through the messenger. */
public final class MessageChannel<T> {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;
    public final Object taskQueue;

    public MessageChannel(Messenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(T message, channel.MessageChannel.Reply reply) {
        messenger.send(name, codec.encode(message), reply);
    }
}
