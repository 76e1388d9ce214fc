package app.bundles;

import app.model.Version;

/**
 * A loaded data bundle: its id and the time it was created.
 */
public final class BundleInfo {
    public final String id;
    public final Version createTime;

    public BundleInfo(String id, Version createTime) {
        this.id = id;
        this.createTime = createTime;
    }
}
