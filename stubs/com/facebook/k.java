// Stand-in for the Facebook SDK's GraphRequestBatch (its requests and batch callbacks), written from its callers.
package com.facebook;

import java.util.ArrayList;

public final class k {
    /** Told when the whole batch is done. */
    public interface a_2 {
        void b(k batch);
    }

    /** The batch callbacks. */
    public final ArrayList<a_2> d = new ArrayList<>();
}
