// Stand-in for Kotlin's MapsKt (mapOf from pairs), written from its callers.
package Fa;

import Ea.g_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    private z_2() {
    }

    /** mapOf(pairs): a map of the pairs in their order; a later pair wins for a repeated key. */
    public static Map v(g_2[] pairs) {
        Map map = new LinkedHashMap(pairs.length);
        for (g_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
