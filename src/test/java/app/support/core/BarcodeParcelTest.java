package app.support.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;

import java.util.AbstractMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scan result through a Parcel, and the entry view of an alternating key/value array. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelTest {
    @Test
    public void barcodeComesBackFromItsParcel() {
        Barcode barcode = new Barcode(256, "https://example.test", "example", new byte[]{1, 2},
                new Point[]{new Point(1, 2), null}, 8, null, null, null, null, null, null, null, new UrlBookmark(), null);
        Parcel parcel = Parcel.obtain();
        barcode.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Barcode read = Barcode.CREATOR.createFromParcel(parcel);

        assertEquals(256, read.formatType);
        assertEquals("https://example.test", read.rawValue);
        assertEquals("example", read.displayValue);
        assertArrayEquals(new byte[]{1, 2}, read.rawBytes);
        assertArrayEquals(new Point[]{new Point(1, 2), null}, read.cornerPoints);
        assertEquals(8, read.valueFormat);
        assertNotNull(read.url);
        assertNull(read.wifi);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void mapEntryListPairsAlternatingSlots() {
        MapEntryList entries = new MapEntryList(new ArrayBackedMap(new Object[]{"a", 1, "b", 2, null, null}, 2));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), entries.get(1));
    }
}
