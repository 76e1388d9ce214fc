package app.media;

/** One item of the player's playlist. */
public final class MediaEntry {
    public final String mediaId;

    public MediaEntry(String mediaId) {
        this.mediaId = mediaId;
    }
}
