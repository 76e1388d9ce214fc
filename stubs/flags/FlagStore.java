// Stand-in for a feature-flag store (flags by key), written from its callers.
package flags;

import java.util.concurrent.ConcurrentHashMap;

public class FlagStore {
    public final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    public void setFlag(String key, Boolean value) {
        flags.put(key, value);
    }
}
