// Stand-in for an activity delegate (work queued until the activity can take it), written from its callers.
package appdelegate;

import java.util.ArrayList;
import java.util.List;

public final class ActivityDelegate {
    public final List<Runnable> pending = new ArrayList<>();

    /** Runs the queued work, in order, and clears the queue. */
    public static void processPending(ActivityDelegate delegate) {
        List<Runnable> work;
        synchronized (delegate) {
            work = new ArrayList<>(delegate.pending);
            delegate.pending.clear();
        }
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
