/*
 * Backs a set with an array of distinct elements; the array's length is the set's size, and EMPTY
 * is the shared empty set.
 */
package app.data;

/** An ImmutableSet over an array of distinct elements. */
public final class ArrayImmutableSet extends ImmutableSet {
    public static final ArrayImmutableSet EMPTY = new ArrayImmutableSet(new Object[0]);

    private final Object[] elements;

    ArrayImmutableSet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        // Passes the full array length, so every slot is iterated.
        return ImmutableList.createFromArray(elements.length, elements).readOnlyIterator();
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
