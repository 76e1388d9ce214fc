// Stand-in for Firestore's TargetCache, written from its callers.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h0_2 {
    /** The cached targets by target id. */
    public final Map<Integer, i0_2> targets = new ConcurrentHashMap<>();

    /** addTargetData. */
    public void b(i0_2 targetData) {
        targets.put(targetData.b, targetData);
    }
}
