// Stand-in for a merged gms measurement helper (here: the list-from-the-end accessor), written from its callers.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class B3_2 {
    /** The element fromEnd places from the end of the list: 1 is the last one. */
    public static Object f(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }
}
