// Stand-in for Kotlin's mapOf(pairs), written from its callers.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuple.Pair;

public final class MapUtils {
    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
