package app.data;

/**
 * A CBOR value. Values of different major types sort by major type; each subclass orders its own.
 */
public abstract class CborValue implements Comparable {
    /** The major type held in the top three bits of an initial byte, e.g. 0xA0 gives 5 (map). */
    public static int majorTypeOf(byte initialByte) {
        return (initialByte >> 5) & 0x07;
    }

    public abstract int getMajorType();

    @Override
    public abstract int compareTo(Object o);

    /** A value that holds no other values is one level deep. */
    public int getDepth() {
        return 1;
    }
}
