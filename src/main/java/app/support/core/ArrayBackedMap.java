package app.support.core;

/**
 * A map kept as one array of alternating keys and values; size counts the entries.
 */
public final class ArrayBackedMap {
    public final Object[] keysAndValues;
    public final int size;

    public ArrayBackedMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
