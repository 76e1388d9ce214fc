package app.mediaitem;

/**
 * Names one media item.
 */
public final class MediaId {
    public final String id;

    public MediaId(String id) {
        this.id = id;
    }
}
