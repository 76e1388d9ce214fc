// Stand-in for a poller (takes the next pending item from its source), written from its callers.
package work;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Poller {
    public Object pending;
    public final Queue<Object> source = new ConcurrentLinkedQueue<>();

    public void poll() {
        pending = source.poll();
    }
}
