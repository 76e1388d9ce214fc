// Stand-in for Kotlin's ArraysKt/CollectionsKt (listOf over an array), written from its callers.
package Fa;

import java.util.Arrays;
import java.util.List;

public final class k {
    private k() {
    }

    /** listOf(elements): a fixed-size list over the array. */
    public static List K(Object[] elements) {
        return Arrays.asList(elements);
    }
}
