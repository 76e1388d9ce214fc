/*
 * Serves list reads from an array's first size slots; EMPTY is the shared zero-size instance.
 */
package app.data;

import java.util.Objects;

/** An ImmutableList over the first size slots of an array. */
public final class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);

    private final int size;
    private final Object[] array;

    ArrayImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        // checkIndex rejects index < 0 or >= size, so with size 2 and a four-slot array, get(3)
        // throws.
        return array[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }
}
