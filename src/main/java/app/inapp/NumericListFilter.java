/*
 * Passes a state map when any number in the attribute's list equals any number in the expected
 * list, with both sides first resolved into numeric lists.
 */
package app.inapp;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import resolvers.ListResolver;
import loaders.ValueLoader;

public final class NumericListFilter implements Keyed {
    public final String key;
    public final Object expectedValues;
    public final ListResolver converter;

    public NumericListFilter(String key, Object expectedValues) {
        this.key = key;
        this.expectedValues = expectedValues;
        this.converter = new ListResolver(16, new ValueLoader(6));
    }

    @Override
    public boolean test(Map state) {
        Object rawValues = state.get(key);
        List currentValues = (List) converter.resolve(rawValues);
        // A missing attribute fails the filter, as does an expected list that resolves to null or
        // to an empty list.
        if (currentValues == null) {
            return false;
        }
        List targetValues = (List) converter.resolve(expectedValues);
        if (targetValues == null || targetValues.isEmpty()) {
            return false;
        }
        for (BigDecimal current : (List<BigDecimal>) currentValues) {
            for (BigDecimal target : (List<BigDecimal>) targetValues) {
                // compareTo ignores scale, so 2.5 matches 2.50. For example, [1, 2.50] against
                // [2.5] passes on the second element.
                if (current.compareTo(target) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getKey() {
        return key;
    }
}
