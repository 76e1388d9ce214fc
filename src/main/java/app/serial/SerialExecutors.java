/*
 * Wraps another executor in a Worker that queues each command and then submits a dispatch task
 * holding the worker to that executor. The worker keeps its queue and running flag public.
 */
package app.serial;

import app.camera.DispatchTask;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Executors that run their work one item at a time on another executor.
 */
public final class SerialExecutors {
    private SerialExecutors() {
    }

    public static final class Worker implements Executor {
        public final Executor executor;
        public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        public final AtomicBoolean running = new AtomicBoolean();

        public Worker(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable command) {
            queue.add(command);
            // The command is queued before the task holding this worker is submitted, on every
            // call.
            executor.execute(new DispatchTask(10, this));
        }
    }
}
