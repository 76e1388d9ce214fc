// Stand-in for Tink's util.Bytes (an immutable byte sequence), written from its callers.
package util;

public final class Bytes {
    private final byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes copyFrom(byte[] data) {
        return new Bytes(data.clone());
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
