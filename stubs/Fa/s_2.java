// Stand-in for Kotlin's EmptyList, written from its callers.
package Fa;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    private s_2() {
    }

    /** The empty list. */
    public static final List a = Collections.emptyList();
}
