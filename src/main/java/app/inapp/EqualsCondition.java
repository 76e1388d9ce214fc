/*
 * Condition that passes when the value stored under key in a map and the configured value both
 * resolve to the same Boolean through a ValueLoader.
 */
package app.inapp;

import java.util.Map;

import app.inapp.ValueResolver;

public final class EqualsCondition implements Keyed {
    public final String key;
    public final Object value;
    public final ValueResolver resolver;

    public EqualsCondition(String key, Object value) {
        this.key = key;
        this.value = value;
        this.resolver = new loaders.ValueLoader(14);
    }

    @Override
    public final boolean test(Map map) {
        Object obj = map.get(this.key);
        // The cast throws ClassCastException if the resolver returns a non-Boolean; a null result
        // on either side makes test return false.
        Boolean bool = (Boolean) this.resolver.resolve(obj);
        if (bool != null) {
            Boolean bool2 = (Boolean) this.resolver.resolve(this.value);
            if (bool2 != null && bool.booleanValue() == bool2.booleanValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
