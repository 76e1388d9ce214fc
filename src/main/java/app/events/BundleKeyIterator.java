/*
 * Iterates the string keys of an EventBundle's wrapped Bundle, in the key set's own order, without
 * allowing changes.
 */
package app.events;

import java.util.Iterator;

public final class BundleKeyIterator
implements Iterator {
    public final Iterator keyIterator;

    public BundleKeyIterator(EventBundle eventBundle) {
        this.keyIterator = eventBundle.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String)this.keyIterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so iterating can never delete keys from the wrapped bundle.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
