// Stand-in for media3's TrackGroup (the formats of one group of tracks), written from its callers.
package tracks;

import media.TrackFormat;

public final class Tracks {
    public final int count;
    public final TrackFormat[] items;

    public Tracks(TrackFormat... items) {
        this.count = items.length;
        this.items = items;
    }
}
