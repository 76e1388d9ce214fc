// Stand-in for media3's Format (a video track's size), written from its callers.
package tracks;

public final class TrackFormat {
    /** Width and height in pixels; -1 when not known. */
    public final int width;
    public final int height;

    public TrackFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
