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

    /** The documents each target matches. */
    public final Map<Integer, java.util.Set<Object>> keysByTarget = new ConcurrentHashMap<>();
    /** The snapshot version the client last got from the watch stream. */
    public volatile app.model.Version lastRemoteSnapshotVersion = app.model.Version.NONE;

    /** addMatchingKeys. */
    public void a(Iterable keys, int targetId) {
        java.util.Set<Object> matching = keysByTarget.computeIfAbsent(targetId, id -> ConcurrentHashMap.newKeySet());
        for (Object key : keys) {
            matching.add(key);
        }
    }

    /** addMatchingKeys, for a key set. */
    public void a(b7.e_2 keys, int targetId) {
        a(keys.items, targetId);
    }

    /** removeMatchingKeysForTargetId. */
    public void i(int targetId) {
        keysByTarget.remove(targetId);
    }

    /** removeMatchingKeys. */
    public void h(Iterable keys, int targetId) {
        java.util.Set<Object> matching = keysByTarget.get(targetId);
        if (matching != null) {
            for (Object key : keys) {
                matching.remove(key);
            }
        }
    }

    /** updateTargetData. */
    public void j(i0_2 targetData) {
        targets.put(targetData.b, targetData);
    }

    /** getLastRemoteSnapshotVersion. */
    public app.model.Version g() {
        return lastRemoteSnapshotVersion;
    }

    /** setLastRemoteSnapshotVersion. */
    public void d(app.model.Version version) {
        lastRemoteSnapshotVersion = version;
    }
}
