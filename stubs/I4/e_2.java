// Stand-in for the transport runtime's BackendRegistry (back ends by name), written from its callers.
package I4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e_2 {
    public final Map<String, k> backends = new ConcurrentHashMap<>();

    /** The back end of this name, or null if none is registered. */
    public k a(String name) {
        return backends.get(name);
    }
}
