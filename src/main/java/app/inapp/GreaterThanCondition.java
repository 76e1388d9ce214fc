/*
 * Condition that passes when the map's value under key, read as a BigDecimal, is strictly greater
 * than the configured value; if either side can't be read, the result is false.
 */
package app.inapp;

import java.math.BigDecimal;
import java.util.Map;

public final class GreaterThanCondition extends ValueCondition {
    public final Object value;

    public GreaterThanCondition(String key, Object value) {
        super(key);
        this.value = value;
    }

    @Override
    public final boolean test(Map map) {
        BigDecimal b = toDecimal(map.get(this.key));
        if (b == null) return false;
        BigDecimal b2 = toDecimal(this.value);
        if (b2 == null) return false;
        // compareTo ignores scale, so 2.0 against 2 compares equal and the test fails.
        return b.compareTo(b2) > 0;
    }
}
