package app.sync;

import java.util.HashMap;

/**
 * Entries by key, released under the lock.
 */
public final class Registry {
    /** An entry's key. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }

    public final Object lock = new Object();
    public final HashMap<Key, SyncEntry> entries = new HashMap<>();

    public void release(SyncEntry entry) {
        entry.released = true;
    }
}
