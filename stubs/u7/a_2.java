// Stand-in for Firestore's AsyncQueue (its work runs one item at a time, in order), written from its callers.
package u7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
    /** The queue's executor. */
    public final b_2 a = new b_2();

    /** enqueue: the work runs on the queue; the task finishes once it has run, or fails with what it threw. */
    public Q5.w_2 a(Runnable work) {
        Q5.j_2 source = new Q5.j_2();
        a.execute(() -> {
            try {
                work.run();
                source.b(null);
            } catch (Exception e) {
                source.a(e);
            }
        });
        return source.a;
    }

    /** enqueueAndForget: the work runs on the queue. */
    public void enqueue(Runnable work) {
        a.execute(work);
    }

    /** The queue's single worker thread. */
    public static final class b_2 implements java.util.concurrent.Executor {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "FirestoreWorker");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public void execute(Runnable command) {
            executor.execute(command);
        }
    }
}
