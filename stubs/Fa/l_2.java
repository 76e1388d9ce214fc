// Stand-in for Kotlin's CollectionsKt (collectionSizeOrDefault), written from its callers.
package Fa;

import java.util.Collection;

public final class l_2 {
    private l_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, otherwise the given default. */
    public static int O(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
