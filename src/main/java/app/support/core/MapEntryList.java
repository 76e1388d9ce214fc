/*
 * Shows the flat key/value array of an ArrayBackedMap as a read-only list of immutable entries,
 * sized by the map's size field.
 */
package app.support.core;

import java.util.AbstractMap;

public final class MapEntryList extends app.data.ImmutableList
{
    public final ArrayBackedMap backing;
    
    public MapEntryList(final ArrayBackedMap backing) {
        this.backing = backing;
    }
    
    @Override
    public final Object get(final int n) {
        app.inapp.InsiderUtils.checkElementIndex(n, this.backing.size);
        final Object[] keysAndValues = this.backing.keysAndValues;
        // Pairs sit back to back, so entry 3 takes its key from slot 6 and its value from slot 7;
        // the getClass() calls throw on a null slot.
        final int n2 = n + n;
        final Object o = keysAndValues[n2];
        o.getClass();
        final Object o2 = keysAndValues[n2 + 1];
        o2.getClass();
        return new AbstractMap.SimpleImmutableEntry(o, o2);
    }
    
    @Override
    public final int size() {
        return this.backing.size;
    }
}
