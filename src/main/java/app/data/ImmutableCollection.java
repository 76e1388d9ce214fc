package app.data;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A read-only collection: the inherited mutators throw UnsupportedOperationException. */
public abstract class ImmutableCollection extends AbstractCollection {
    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    /** Writes the elements into objArr from index 0 and returns how many were written. */
    public int copyIntoArray(Object[] objArr) {
        int i = 0;
        for (Iterator it = readOnlyIterator(); it.hasNext(); ) {
            objArr[i++] = it.next();
        }
        return i;
    }
}
