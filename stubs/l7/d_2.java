// Stand-in for Firestore's BundleLoader (collects a bundle's documents, then applies them), written from its callers.
package l7;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.Doc;
import app.model.DocKey;

import com.google.firebase.firestore.E_2;
import com.google.firebase.firestore.local.n_2;

public class d_2 {
    public final n_2 localStore;
    public final app.bundles.BundleInfo metadata;
    private final TreeMap<DocKey, Doc> documents = new TreeMap<>();
    private int documentsLoaded;
    private long bytesLoaded;

    public d_2(n_2 localStore, app.bundles.BundleInfo metadata) {
        this.localStore = localStore;
        this.metadata = metadata;
    }

    /** addElement: the progress when the element was a document (its resource name, fields and update time), else null. */
    public E_2 a(c_2 element, long byteSize) throws JSONException {
        bytesLoaded += byteSize;
        JSONObject document = element.json.optJSONObject("document");
        if (document == null) {
            return null;
        }
        DocKey key = new DocKey(document.getString("name").replaceFirst("^projects/[^/]+/databases/[^/]+/documents/", ""));
        documents.put(key, new Doc(key, new app.model.Version(java.time.Instant.ofEpochSecond(document.getJSONObject("updateTime").getLong("seconds"))),
                app.dispatch3.JsonConverter.toMap(document.has("fields") ? document.getJSONObject("fields") : new JSONObject())));
        documentsLoaded++;
        return new E_2(documentsLoaded, metadata.totalDocuments, bytesLoaded, metadata.totalBytes, null, E_2.a_2.RUNNING);
    }

    /** applyChanges: the collected documents go into the local store under a target of their own; returns their local view. */
    public Object b() {
        return localStore.a.x0("Apply bundle documents", new app.dispatch3.SessionTask(localStore, new app.maps.SortedMapView<>(documents), localStore.a(new m7.N_2()))::get);
    }
}
