// Stand-in for Kotlin's kotlin.collections.builders.ListBuilder (a list filled, then built), written from its callers.
package Ga;

import java.util.ArrayList;

public final class b_2<E> extends ArrayList<E> {
    /** A null capacity means the default one. */
    public b_2(Integer initialCapacity) {
        super(initialCapacity == null ? 10 : initialCapacity);
    }
}
