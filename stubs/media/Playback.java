// Stand-in for the media player, written from its callers.
package media;

public class Playback {
    /** Where playback stood: the item and the position in it. */
    public static final class Position {
        public final int itemIndex;
        public final long positionMs;

        public Position(int itemIndex, long positionMs) {
            this.itemIndex = itemIndex;
            this.positionMs = positionMs;
        }
    }
}
