// Stand-in for Kotlin's CollectionsKt (sorted, toList), written from its callers.
package Fa;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** sorted(): a new list in natural order. */
    public static List h0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toList(): a new list with the same elements. */
    public static List k0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
