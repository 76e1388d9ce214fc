// Stand-in for Firestore's BundleLoader (collects a bundle's documents, then applies them), written from its callers.
package l7;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.firebase.firestore.E_2;
import com.google.firebase.firestore.local.n_2;

public class d_2 {
    public final n_2 localStore;
    public final app.bundles.BundleInfo metadata;
    private final Map<Object, Object> documents = new HashMap<>();
    private int documentsLoaded;
    private long bytesLoaded;

    public d_2(n_2 localStore, app.bundles.BundleInfo metadata) {
        this.localStore = localStore;
        this.metadata = metadata;
    }

    /** addElement: the progress when the element was a document, else null. */
    public E_2 a(c_2 element, long byteSize) {
        bytesLoaded += byteSize;
        JSONObject document = element.json.optJSONObject("document");
        if (document == null) {
            return null;
        }
        documents.put(document.optString("name"), document);
        documentsLoaded++;
        return new E_2(documentsLoaded, metadata.d, bytesLoaded, metadata.e, null, E_2.a_2.RUNNING);
    }

    /** applyChanges: the collected documents go into the local view; returns them as the changes. */
    public Object b() {
        return localStore.a.x0("Apply bundle documents", () -> {
            localStore.documents.putAll(documents);
            return new HashMap<>(documents);
        });
    }
}
