package app.media;

/** What is known of the item playing. */
public final class MediaMetadata {
    public final String title;

    public MediaMetadata(String title) {
        this.title = title;
    }
}
