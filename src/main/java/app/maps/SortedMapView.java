/*
 * Keeps a read-only copy of a sorted map, so later changes to the map passed in never show through
 * get, size or iteration.
 */
package app.maps;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A read-only sorted map.
 */
public final class SortedMapView<K, V> implements Iterable<Map.Entry<K, V>> {
    private final SortedMap<K, V> map;

    public SortedMapView(SortedMap<K, V> map) {
        // The TreeMap copy keeps the source's comparator; removing through the iterator throws.
        this.map = Collections.unmodifiableSortedMap(new TreeMap<>(map));
    }

    public V get(Object key) {
        return map.get(key);
    }

    /** The entries in key order. */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return map.entrySet().iterator();
    }

    public int size() {
        return map.size();
    }
}
