// Stand-in for Firestore's client-side index manager (auto-creation flag, index list, work queue), written from its callers.
package firestorecore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IndexClient extends m7.s_2 {
    public volatile boolean indexAutoCreation;
    public final List<Object> indexes = new ArrayList<>();
    public volatile boolean closed;
    public final WorkQueue queue = new WorkQueue();

    public void setIndexAutoCreation(boolean enabled) {
        indexAutoCreation = enabled;
    }

    public void verifyOpen() {
        if (closed) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    /** Runs queued work one item at a time, in order. */
    public static final class WorkQueue {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "firestore-index-queue");
            thread.setDaemon(true);
            return thread;
        });

        public void enqueue(Runnable work) {
            executor.execute(work);
        }
    }
}
