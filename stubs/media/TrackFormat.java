// Stand-in for media3's Format (a track's sample MIME type and a video track's size), written from its callers.
package media;

public final class TrackFormat {
    /** The MIME type of the samples, e.g. "video/avc"; null when not known. */
    public String sampleMimeType;
    /** The video size; -1 when not known. */
    public final int width;
    public final int height;

    public TrackFormat() {
        this(-1, -1);
    }

    public TrackFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
