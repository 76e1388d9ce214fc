package app.dispatch2;

import android.util.SparseArray;

import media.EventFlags;
import media.Playback;

/**
 * Hears the player's events.
 */
public interface PlaybackListener {
    /** All events of one iteration, with the times they happened at. */
    void onEvents(Playback player, Events events);

    /** The flags of the events that happened, and each one's time by flag. */
    final class Events {
        public final EventFlags flags;
        public final SparseArray<Object> eventTimes;

        public Events(EventFlags flags, SparseArray<Object> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
