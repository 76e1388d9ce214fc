package app.dispatch2;

import android.util.SparseArray;

/**
 * Collects the player's events for the playback listeners: the time of the latest event of each
 * kind, keyed by event flag.
 */
public final class Bridge {
    public final SparseArray<Object> eventTimes = new SparseArray<>();
}
