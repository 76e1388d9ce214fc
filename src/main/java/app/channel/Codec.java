package app.channel;

/** Turns a channel message into what the messenger carries. */
public interface Codec {
    Object encode(Object message);
}
