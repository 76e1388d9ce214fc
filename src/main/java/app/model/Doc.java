package app.model;

import java.util.Map;

/**
 * A cached document: its key, the version it was read at and its fields. It is valid once its
 * contents are known (read from the server or written by an acknowledged write).
 */
public final class Doc {
    public final DocKey key;
    public Version version;
    public Map<String, Object> data;

    public Doc(DocKey key, Version version, Map<String, Object> data) {
        this.key = key;
        this.version = version;
        this.data = data;
    }

    public boolean isValid() {
        return data != null;
    }
}
