// Stand-in for the media player's track format, written from its callers.
package media;

public final class TrackFormat {
    /** The MIME type of the samples, e.g. "video/avc"; null when not known. */
    public String sampleMimeType;
}
