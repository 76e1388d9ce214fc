// Stand-in for Firestore's IndexOffset (read time, key and largest batch id an index is current to), written from its callers.
package model;

import app.model.DocKey;
import app.model.Version;

public final class Offset implements Comparable<Offset> {
    /** The offset before every document. */
    public static final Offset NONE = new Offset(Version.NONE, new DocKey(""), -1);

    public final Version version;
    public final DocKey key;
    public final int batchId;

    public Offset(Version version, DocKey key, int batchId) {
        this.version = version;
        this.key = key;
        this.batchId = batchId;
    }

    @Override
    public int compareTo(Offset other) {
        int byVersion = version.compareTo(other.version);
        if (byVersion != 0) {
            return byVersion;
        }
        int byKey = key.compareTo(other.key);
        return byKey != 0 ? byKey : Integer.compare(batchId, other.batchId);
    }

    @Override
    public String toString() {
        return "IndexOffset{version=" + version.timestamp + ", key=" + key.path + ", batchId=" + batchId + "}";
    }
}
