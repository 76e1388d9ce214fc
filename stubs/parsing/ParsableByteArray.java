// Stand-in for media3's ParsableByteArray (a byte array read from a position), written from its callers.
package parsing;

public final class ParsableByteArray {
    public final byte[] data;
    private int position;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The next four bytes, big-endian, as an unsigned value. */
    public long readUnsignedInt() {
        long value = ((data[position] & 0xFFL) << 24) | ((data[position + 1] & 0xFFL) << 16)
                | ((data[position + 2] & 0xFFL) << 8) | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
