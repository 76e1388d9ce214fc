// Stand-in for Firestore's immutable set of keys (insert gives a new set), written from its callers.
package b7;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 {
    public final Set<Object> items;

    public e_2(Set<Object> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    /** insert: a new set that also holds the item. */
    public e_2 d(Object item) {
        Set<Object> next = new LinkedHashSet<>(items);
        next.add(item);
        return new e_2(next);
    }
}
