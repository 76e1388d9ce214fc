// Stand-in for a plugin's key-value store (one shared instance), written from its callers.
package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueStore {
    private static final ValueStore instance = new ValueStore();

    public final Map<String, String> values = new ConcurrentHashMap<>();

    public static ValueStore getInstance() {
        return instance;
    }

    public void putValue(String key, String value) {
        values.put(key, value);
    }
}
