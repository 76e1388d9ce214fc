/*
 * Tests how CborMap and CborString values print, compare, hash and order, and checks the depth
 * limit applied when a map is built. The helpers s and map build the values, and map can throw
 * CborException, which is how the depth test observes the limit.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CborValuesTest {
    private static CborString s(String v) {
        return new CborString(v);
    }

    /**
     * Arguments alternate key then value; the length is halved with integer division, so an odd
     * trailing argument is dropped, e.g. 5 arguments give 2 entries.
     */
    private static CborMap map(Object... keysAndValues) throws CborException {
        Object[] keys = new Object[keysAndValues.length / 2];
        Object[] values = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = keysAndValues[2 * i];
            values[i] = keysAndValues[2 * i + 1];
        }
        return new CborMap(new ListBackedMap(keys, values));
    }

    @Test
    public void mapsOrderCompareAndPrintCanonically() throws Exception {
        CborMap m = map(s("b"), s("x"), s("aa"), map(s("k"), s("v")));
        // toString keeps insertion order (b before aa) and indents nested maps by two spaces per
        // level.
        assertEquals("{\n  \"b\": \"x\",\n  \"aa\": {\n    \"k\": \"v\"\n  }\n}", m.toString());
        CborMap sameOtherOrder = map(s("aa"), map(s("k"), s("v")), s("b"), s("x"));
        // equals and hashCode ignore insertion order, though toString does not.
        assertEquals(m, sameOtherOrder);
        assertEquals(m.hashCode(), sameOtherOrder.hashCode());
        assertNotEquals(m, map(s("b"), s("x")));

        assertTrue(s("z").compareTo(s("aa")) < 0);           // shorter first
        assertTrue(s("ab").compareTo(s("aa")) > 0);          // then by text
        assertTrue(s("zzz").compareTo(map()) < 0);           // text (type 3) before map (type 5)
        assertTrue(map(s("a"), s("b")).compareTo(m) < 0);    // fewer entries first
        assertTrue(map(s("a"), s("b")).compareTo(map(s("a"), s("c"))) < 0);
        assertEquals(0, m.compareTo(map(s("b"), s("x"), s("aa"), map(s("k"), s("v")))));
    }

    @Test
    public void depthAboveEightIsACborException() throws Exception {
        CborValue value = s("leaf");
        // Seven wrappings give depth 8, so the leaf string counts as depth 1 and each enclosing
        // map adds one.
        for (int i = 0; i < 7; i++) {
            value = map(s("k"), value);
        }
        assertEquals(8, value.getDepth());
        CborValue deepest = value;
        // A ninth level is refused inside the CborMap constructor, so the exception comes from the
        // map helper itself.
        CborException e = assertThrows(CborException.class, () -> map(s("k"), deepest));
        assertEquals("Exceeded cutoff limit for max depth of cbor value", e.getMessage());
    }
}
