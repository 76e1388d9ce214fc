/*
 * One eager instance exposes, via its delegate, the shared executor that every getInstance caller
 * submits background work to.
 */
package app.background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The process-wide executor for background (disk and network) work.
 */
public final class BackgroundTasks {
    private static final BackgroundTasks instance = new BackgroundTasks();

    public final Delegate delegate = new Delegate();

    public static BackgroundTasks getInstance() {
        return instance;
    }

    public static final class Delegate {
        /**
         * Fixed at four threads: at most four tasks run at once, and further tasks wait in the
         * pool's queue.
         */
        public final Executor executor = Executors.newFixedThreadPool(4);
    }
}
