// Stand-in for the media player's track group, written from its callers.
package media;

public final class TrackBundle {
    /** The number of tracks in the group. */
    public final int length;

    public TrackBundle(int length) {
        this.length = length;
    }
}
