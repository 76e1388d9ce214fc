// Stand-in for Sentry's PersistableLinkedList (a list of recordings that persists itself to the replay cache), written from its callers.
package io.sentry.android.replay.util;

import java.util.LinkedList;

public final class PersistableLinkedList extends LinkedList<io.sentry.ReplayRecording> {
    /** Persists the recording to the cache. */
    public static void d(PersistableLinkedList list, io.sentry.ReplayRecording recording, io.sentry.android.replay.ReplayCache cache) {
        synchronized (cache.persisted) {
            cache.persisted.add(recording);
        }
    }
}
