// Stand-in for Kotlin's EmptySet, written from its callers.
package Fa;

import java.util.Collections;
import java.util.Set;

public final class u_2 {
    private u_2() {
    }

    /** The empty set. */
    public static final Set a = Collections.emptySet();
}
