// Stand-in for Kotlin's TypeIntrinsics (asMutableMap), written from its callers.
package Ta;

import java.util.Map;

public final class A_2 {
    private A_2() {
    }

    /** asMutableMap: the map itself, or ClassCastException if it is a read-only Kotlin map. */
    public static Map a(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
