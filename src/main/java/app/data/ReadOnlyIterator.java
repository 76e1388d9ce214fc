package app.data;

import java.util.Iterator;

/** An iterator whose remove() is refused. */
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
