// Stand-in for the crash reporter's custom-keys map, written from its callers.
package metadata;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueMap {
    public final Map<String, String> entries = new HashMap<>();
}
