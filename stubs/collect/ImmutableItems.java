// Stand-in for Guava's ImmutableList (its builder), written from its callers.
package collect;

import java.util.ArrayList;

public final class ImmutableItems {
    /** Read so that the class gets initialized. */
    public static final Sentinel SENTINEL = new Sentinel();

    private ImmutableItems() {
    }

    public static final class Sentinel {
    }

    /** Collects items; build gives them as an unchangeable list. */
    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ItemList<E> build() {
            return new ItemList<>(items);
        }
    }
}
