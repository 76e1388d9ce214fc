// Stand-in for the crash reporter's session metadata (custom keys written to a store per session), written from its callers.
package metadata;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionMetadata {
    public final String sessionId;
    public final Store store;

    public SessionMetadata(String sessionId, Store store) {
        this.sessionId = sessionId;
        this.store = store;
    }

    /** Keeps the keys written for each session: the user's and the internal ones apart. */
    public static final class Store {
        public final Map<String, Map<String, String>> userKeys = new HashMap<>();
        public final Map<String, Map<String, String>> internalKeys = new HashMap<>();

        public synchronized void writeKeys(String sessionId, Map<String, String> keys, boolean internal) {
            (internal ? internalKeys : userKeys).put(sessionId, new HashMap<>(keys));
        }
    }

    /**
     * A keys map (marked when changed since its last write) and the write queued for it, if any.
     */
    public static final class KeysMapWriter {
        public final SessionMetadata outer;
        public final boolean internal;
        public final AtomicMarkableReference<KeyValueMap> map = new AtomicMarkableReference<>(new KeyValueMap(), false);
        public final AtomicReference<Runnable> queuedWrite = new AtomicReference<>();

        public KeysMapWriter(SessionMetadata outer, boolean internal) {
            this.outer = outer;
            this.internal = internal;
        }
    }
}
