// Stand-in for Firebase Messaging's TopicsSubscriber (queued topic operations, synced with FCM), written from its callers.
package E7;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;

public final class P_2 {
    /** The topics FCM has this device subscribed to. */
    public final Set<String> topics = new LinkedHashSet<>();
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();

    /** Queues the operation; the task finishes once a sync has performed it. */
    public synchronized Q5.w_2 a(L_2 operation) {
        Q5.j_2 source = new Q5.j_2();
        queue.add(new Object[]{operation, source});
        return source.a;
    }

    /** Syncs: performs the queued operations in order with FCM. */
    public void c() {
        while (true) {
            Object[] next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    return;
                }
                L_2 operation = (L_2) next[0];
                if ("S".equals(operation.operation)) {
                    topics.add(operation.topic);
                } else {
                    topics.remove(operation.topic);
                }
            }
            ((Q5.j_2) next[1]).d(null);
        }
    }
}
