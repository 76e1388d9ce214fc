// Stand-in for Flutter's BasicMessageChannel, written from its callers.
package W9;

public final class b_2<T> {
    public final c_2 messenger;
    public final String name;
    public final i_2 codec;

    public b_2(c_2 messenger, String name, i_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** send: the message goes out on the channel; the decoded reply (null if none) goes to the callback. */
    public void a(T message, a_2 reply) {
        messenger.a(name, codec.a(message), bytes -> reply.a(bytes == null ? null : codec.b(bytes)));
    }

    /** Reply. */
    public interface a_2 {
        void a(Object reply);
    }
}
