// Stand-in for a processing stage's processor (handles the next pending input), written from its callers.
package processing;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Processor {
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void process() {
        Runnable next = pending.poll();
        if (next != null) {
            next.run();
        }
    }
}
