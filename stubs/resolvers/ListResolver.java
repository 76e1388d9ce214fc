// Stand-in for the caching value resolver (also named cache.LoadingCache and conversion.ValueConverter), written from its callers.
package resolvers;

import app.inapp.ValueResolver;

import java.util.LinkedHashMap;
import java.util.Map;

/** Resolves through its loader and keeps the last maxSize results. */
public final class ListResolver implements ValueResolver {
    private final ValueResolver loader;
    private final Map<Object, Object> cache;

    public ListResolver(int maxSize, ValueResolver loader) {
        this.loader = loader;
        this.cache = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    private synchronized Object load(Object value) {
        if (cache.containsKey(value)) return cache.get(value);
        Object result = loader.resolve(value);
        cache.put(value, result);
        return result;
    }

    @Override
    public Object resolveBoolean(Boolean value) {
        return load(value);
    }

    @Override
    public Object resolveNumber(Number value) {
        return load(value);
    }

    @Override
    public Object resolveString(String value) {
        return load(value);
    }

    @Override
    public Object resolveObject(Object value) {
        return load(value);
    }
}
