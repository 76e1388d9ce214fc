package app.bundles;

import app.model.Version;

import org.json.JSONObject;

/**
 * A loaded data bundle (Firestore's BundleMetadata): its id, the time it was created and its
 * totals; as an element of the bundle, the JSON it was read from.
 */
public final class BundleInfo extends l7.c_2 {
    public final String id;
    public final Version createTime;
    public final int totalDocuments;
    public final long totalBytes;

    public BundleInfo(String id, Version createTime) {
        this(null, id, createTime, 0, 0L);
    }

    public BundleInfo(JSONObject json, String id, Version createTime, int totalDocuments, long totalBytes) {
        super(json);
        this.id = id;
        this.createTime = createTime;
        this.totalDocuments = totalDocuments;
        this.totalBytes = totalBytes;
    }
}
