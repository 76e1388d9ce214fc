// Stand-in for Firestore's ImmutableSortedSet (a sorted set that changes by returning new sets), written from its callers.
package collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortedKeySet<T> {
    private final List<T> items;
    private final Comparator<T> comparator;

    public SortedKeySet(List<T> items, Comparator<T> comparator) {
        this.items = new ArrayList<>(items);
        this.items.sort(comparator);
        this.comparator = comparator;
    }

    /** Walks the set in order, from the first item not before start. */
    public Walker<T> iteratorFrom(T start) {
        int index = Collections.binarySearch(items, start, comparator);
        return new Walker<>(Collections.unmodifiableList(items).listIterator(index < 0 ? -index - 1 : index));
    }

    /** This set with item added. */
    public SortedKeySet<T> insert(T item) {
        if (Collections.binarySearch(items, item, comparator) >= 0) {
            return this;
        }
        List<T> copy = new ArrayList<>(items);
        copy.add(item);
        return new SortedKeySet<>(copy, comparator);
    }

    /** This set without item. */
    public SortedKeySet<T> remove(T item) {
        int index = Collections.binarySearch(items, item, comparator);
        if (index < 0) {
            return this;
        }
        List<T> copy = new ArrayList<>(items);
        copy.remove(index);
        return new SortedKeySet<>(copy, comparator);
    }

    public static final class Walker<T> {
        public final Iterator<T> delegate;

        Walker(Iterator<T> delegate) {
            this.delegate = delegate;
        }

        public T next() {
            return delegate.next();
        }
    }
}
