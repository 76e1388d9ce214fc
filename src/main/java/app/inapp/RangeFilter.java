/*
 * Filter that passes when the attribute, read as a Long, lies within an inclusive range given by
 * the configured value's first two numbers. For limits [10, 20], both 10 and 20 pass, but 21
 * fails.
 */
package app.inapp;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import resolvers.ListResolver;

public final class RangeFilter extends ValueFilter {

    public ListResolver converter;

    public RangeFilter(int type, Object value, String key) {
        super(type, value, key);
        this.converter = new ListResolver(16, new loaders.ValueLoader(6));
    }

    @Override
    public final boolean test(Map attrs) {
        Long eventValue = toLong(attrs.get(key));
        if (eventValue != null) {
            Collection collection = (List) converter.resolve(value);
            Long[] limits;
            if (collection == null) {
                limits = null;
            } else {
                limits = (Long[]) collection.stream().map(new LongValueMapper()).toArray(new LongArrayFactory());
            }
            // The test fails when toLong returns null, when the value does not resolve, or when
            // fewer than two limits exist; any limits after the second are ignored.
            if (limits != null && limits.length >= 2) {
                if (eventValue < limits[0] || eventValue > limits[1]) return false;
                return true;
            }
        }
        return false;
    }
}
