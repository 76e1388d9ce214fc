/*
 * Represents a CBOR map value that wraps a list-backed immutable map, computing its nesting depth
 * once at construction and rejecting maps that are too deep. Comparison orders maps by major type,
 * then by entry count, then entry by entry in iteration order. Equality and hashing go through the
 * wrapped map. toString renders an indented multi-line form in which nested values are shifted
 * right.
 */
package app.data;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import functions.SwitchFunction;

public final class CborMap
        extends CborValue
{
    public final ListBackedMap map;
    /**
     * One more than the deepest key or value, fixed in the constructor and returned by getDepth.
     */
    public final int maxDepth;

    /**
     * The loop keeps n as the largest depth reported by any key or value, and maxDepth becomes
     * that plus one when the iterator ends. Example: if the deepest entry reports 3, maxDepth is
     * 4; an empty map gives 1; a deepest entry of 8 gives 9, which throws.
     */
    public CborMap(final ListBackedMap map) throws CborException {
        // A null map fails here with NullPointerException before anything is stored.
        map.getClass();
        this.map = map;
        int n = 0;
        final Iterator iterator = map.entrySet().readOnlyIterator();
        while (true) {
            int i = n;
            if (!iterator.hasNext()) {
                this.maxDepth = i + 1;
                if (this.maxDepth > 8) {
                    throw new CborException("Exceeded cutoff limit for max depth of cbor value");
                }
                return;
            }
            final Map.Entry<CborValue, CborValue> entry = (Map.Entry<CborValue, CborValue>) iterator.next();
            i = entry.getKey().getDepth();
            if (n < i) {
                n = i;
            }
            i = entry.getValue().getDepth();
            if (n < i) {
                n = i;
            }
        }
    }

    @Override
    public final int getMajorType() {
        return majorTypeOf((byte)(-96));
    }

    /**
     * A value of another major type is ordered by the difference of the two type numbers, before
     * any content is looked at.
     */
    @Override
    public final int compareTo(final Object o) {
        final CborValue other = (CborValue) o;
        final int otherType = other.getMajorType();
        final int ownType = majorTypeOf((byte)(-96));
        if (ownType != otherType) {
            return ownType - other.getMajorType();
        }
        final ListBackedMap otherMap = ((CborMap) other).map;
        // Fewer entries sort first, and keys are not examined at all when the counts differ.
        if (this.map.values.size() != otherMap.values.size()) {
            return this.map.values.size() - otherMap.values.size();
        }
        final Iterator iterator = this.map.entrySet().readOnlyIterator();
        final Iterator otherIterator = otherMap.entrySet().readOnlyIterator();
        // Both maps hold the same number of entries here, so the two iterators run out together.
        // At each position keys are compared before values, and the first difference decides.
        while (iterator.hasNext() || otherIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Map.Entry entry2 = (Map.Entry) otherIterator.next();
            final int compareTo = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (compareTo != 0) {
                return compareTo;
            }
            final int compareTo2 = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires exactly this class, not a subclass, and then defers to the wrapped map's
            // equality.
            if (CborMap.class != o.getClass()) {
                return false;
            }
            return this.map.equals(((CborMap) o).map);
        }
        else {
            return false;
        }
    }

    @Override
    public final int getDepth() {
        return this.maxDepth;
    }

    @Override
    public final int hashCode() {
        // Mixes the constant major type with the wrapped map, so maps that are equal under equals
        // also hash alike.
        return Arrays.hashCode(new Object[] {
                majorTypeOf((byte)(-96)),
                this.map
        });
    }

    @Override
    public final String toString() {
        final ImmutableMap map = this.map;
        // An empty map prints as {} on a single line.
        if (map.isEmpty()) {
            return "{}";
        }
        // LinkedHashMap keeps the rendered entries in the map's iteration order.
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        final Iterator iterator = map.entrySet().readOnlyIterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            // Each newline inside a nested rendering gets two extra spaces, so inner maps line up
            // beneath this one.
            linkedHashMap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "), ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        final SwitchFunction formatter = new SwitchFunction(1);
        final StringBuilder sb = new StringBuilder();
        sb.append("{\n  ");
        final Iterator entries = linkedHashMap.entrySet().iterator();
        try {
            TextJoiner.appendTo(sb, entries, formatter);
            sb.append("\n}");
            return sb.toString();
        }
        catch (IOException cause) {
            throw new AssertionError(cause);
        }
    }
}
