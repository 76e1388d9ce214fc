// Stand-in for the media player's queue of playback periods (its entries), written from its callers.
package periods;

public final class PeriodQueue {
    /** One queued period, at its window index. */
    public static final class Entry {
        private final int index;

        public Entry(int index) {
            this.index = index;
        }

        public int index() {
            return index;
        }
    }
}
