// Stand-in for Guava's ImmutableList, written from its callers.
package collect;

import java.util.AbstractList;
import java.util.List;

public class ItemList<E> extends AbstractList<E> {
    private final Object[] items;

    /**
     * Keeps null items, unlike Guava's ImmutableList, which throws.
     */
    ItemList(List<E> items) {
        this.items = items.toArray();
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
