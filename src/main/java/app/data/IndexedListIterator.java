/*
 * Keeps a cursor between elements and reads through the list's get, so forward and backward moves
 * share one position and the mutators throw.
 */
package app.data;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator that walks an ImmutableList by index. */
public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    private final ImmutableList list;
    private int position;

    public IndexedListIterator(ImmutableList list, int position) {
        this.list = list;
        // The start position is not checked here; hasNext and hasPrevious alone guard the reads.
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances; previous moves back, then reads, so next followed by previous
        // returns the same element.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Always one below nextIndex; at the start of the list it is -1.
        return position - 1;
    }

    @Override
    @Deprecated
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
