// Stand-in for Kotlin's collection builder helpers (CollectionsKt.build), written from its callers.
package v4;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** build(list): the filled builder, now read-only. */
    public static List d(List builder) {
        return Collections.unmodifiableList(builder);
    }

    /** listOf(element): a read-only list of the one element. */
    public static List v(Object element) {
        return Collections.singletonList(element);
    }
}
