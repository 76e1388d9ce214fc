// Stand-in for Firestore's LocalDocumentsResult of a local write (its batch id and changed documents), written from its callers.
package com.google.firebase.firestore.local;

public class f_2 {
    public final int a;
    public final app.maps.SortedMapView<app.model.DocKey, app.model.Doc> b;

    public f_2(int batchId, app.maps.SortedMapView<app.model.DocKey, app.model.Doc> changes) {
        this.a = batchId;
        this.b = changes;
    }

    public static f_2 a(int batchId, app.maps.SortedMapView<app.model.DocKey, app.model.Doc> changes) {
        return new f_2(batchId, changes);
    }
}
