/*
 * Checks MapEntryList over an ArrayBackedMap whose array holds keys and values in alternating
 * slots.
 */
package app.support.core;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entry view of an alternating key/value array. */
@RunWith(RobolectricTestRunner.class)
public class MapEntryListTest {
    @Test
    public void mapEntryListPairsAlternatingSlots() {
        // Count 2 means the first two pairs, slots 0 to 3; the null slots after them are spare
        // room and not entries, and entry 1 is slots 2 and 3, b and 2.
        MapEntryList entries = new MapEntryList(new ArrayBackedMap(new Object[]{"a", 1, "b", 2, null, null}, 2));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), entries.get(1));
    }
}
