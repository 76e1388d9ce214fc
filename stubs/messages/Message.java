// Stand-in for a datatransport event payload (its encoded bytes), written from its callers.
package messages;

public final class Message {
    public final byte[] bytes;

    public Message(byte[] bytes) {
        this.bytes = bytes;
    }
}
