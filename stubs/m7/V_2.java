// Stand-in for Firestore's ViewSnapshot (a query's documents, and whether they came from the cache), written from its callers.
package m7;

import java.util.List;

public class V_2 {
    public final H_2 query;
    public final List<Object> documents;
    public final boolean fromCache;

    public V_2(H_2 query, List<Object> documents, boolean fromCache) {
        this.query = query;
        this.documents = documents;
        this.fromCache = fromCache;
    }
}
