// Stand-in for Firestore's IndexManager (started once the local store starts), written from its callers.
package com.google.firebase.firestore.local;

public class IndexManager {
    public boolean started;

    /** Starts the index manager. */
    public void i() {
        started = true;
    }

    /** The collection groups with an index, least recently backfilled first, and the offset each is indexed to. */
    private final java.util.LinkedHashMap<String, model.Offset> groups = new java.util.LinkedHashMap<>();
    /** The documents indexed, by key. */
    public final java.util.Map<app.model.DocKey, app.model.Doc> entries = new java.util.HashMap<>();

    /** getNextCollectionGroupToUpdate: the one backfilled least recently, or null. */
    public synchronized String f() {
        return groups.isEmpty() ? null : groups.keySet().iterator().next();
    }

    /** getMinOffset: where the group's index is current to. */
    public synchronized model.Offset l(String collectionGroup) {
        return groups.getOrDefault(collectionGroup, model.Offset.NONE);
    }

    /** updateIndexEntries. */
    public synchronized void k(app.maps.SortedMapView<app.model.DocKey, app.model.Doc> documents) {
        for (java.util.Map.Entry<app.model.DocKey, app.model.Doc> entry : documents) {
            entries.put(entry.getKey(), entry.getValue());
        }
    }

    /** updateCollectionGroup: the group's new offset; it becomes the most recently backfilled. */
    public synchronized void c(String collectionGroup, model.Offset offset) {
        groups.remove(collectionGroup);
        groups.put(collectionGroup, offset);
    }
}
