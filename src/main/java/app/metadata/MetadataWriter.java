/*
 * Holds per-session metadata in four maps keyed by session id; each write replaces that session's
 * earlier value, and synchronized writes never interleave.
 */
package app.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps each crash-report session's user id, custom keys (user and internal) and log entries. */
public final class MetadataWriter {
    public final Map<String, String> userIds = new HashMap<>();
    public final Map<String, Map<String, String>> userKeys = new HashMap<>();
    public final Map<String, Map<String, String>> internalKeys = new HashMap<>();
    public final Map<String, List> entries = new HashMap<>();

    public synchronized void writeUserId(String sessionId, String userId) {
        userIds.put(sessionId, userId);
    }

    /**
     * The internal flag picks the target map; storing a copy keeps later edits to the caller's map
     * out.
     */
    public synchronized void writeKeys(String sessionId, Map<String, String> keys, boolean internal) {
        (internal ? internalKeys : userKeys).put(sessionId, new HashMap<>(keys));
    }

    public synchronized void writeEntries(String sessionId, List list) {
        // The list is copied for the same reason.
        entries.put(sessionId, new ArrayList(list));
    }
}
