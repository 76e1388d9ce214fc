// Stand-in for androidx.work's CoroutineWorker (its result future and the job doing the work), written from its callers.
package androidx.work;

import java.util.concurrent.CancellationException;

import futures.BaseFuture;

public class CoroutineWorker {
    public final BaseFuture f = new BaseFuture();
    public final Job e = new Job();

    public static final class Job {
        public volatile boolean cancelled;

        public void cancel(CancellationException cause) {
            cancelled = true;
        }
    }
}
