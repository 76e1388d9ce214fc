/*
 * Lists a ListBackedMap's entries by pairing the key and the value at each index.
 */
package app.data;

import java.util.AbstractMap;

/** The entry set of a ListBackedMap, in the map's order. */
public final class MapEntrySet extends ImmutableMapEntrySet {
    public final ListBackedMap map;

    public MapEntrySet(ListBackedMap map) {
        this.map = map;
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        // Entries are rebuilt on every call, one per index below the map's size, which is the
        // values list's size; each is a SimpleImmutableEntry, so its setValue throws.
        int size = map.size();
        Object[] entries = new Object[size];
        for (int i = 0; i < size; i++) {
            entries[i] = new AbstractMap.SimpleImmutableEntry(map.keys.get(i), map.values.get(i));
        }
        return ImmutableList.createFromArray(size, entries).readOnlyIterator();
    }
}
