// Stand-in for Firestore's AsyncQueue (its delayed, identified tasks), written from its callers.
package firestoreutil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {
    public enum TimerId {
        INDEX_BACKFILL,
        GARBAGE_COLLECTION
    }

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /** Runs task on the queue after delayMs; the handle cancels it. */
    public ScheduledFuture<?> schedule(TimerId id, long delayMs, Runnable task) {
        return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
