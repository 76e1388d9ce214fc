// Stand-in for Firestore's BundleMetadata (a bundle's id, create time and totals), written from its callers.
package l7;

import org.json.JSONObject;

public class e_2 extends c_2 {
    public final String id;
    /** The create time, in seconds. */
    public final long createTime;
    /** Total documents. */
    public final int d;
    /** Total bytes. */
    public final long e;

    public e_2(JSONObject json, String id, long createTime, int totalDocuments, long totalBytes) {
        super(json);
        this.id = id;
        this.createTime = createTime;
        this.d = totalDocuments;
        this.e = totalBytes;
    }
}
