package app.concurrent;

import app.events.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Runs its tasks one after another on the executor beneath it, in the order given. */
public final class SequentialExecutor implements Executor {
    /** The thread running a task now; null between tasks. */
    public final AtomicReference<Thread> runningThread = new AtomicReference<>();
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** Set while a task handed to the executor has not finished; worker is the thread running it. */
    private boolean busy;
    private Thread worker;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(new DispatchRunnable(this, task));
        }
        scheduleNext();
    }

    /** Hands the next task to the executor; while one is handed and unfinished only its own end does. */
    public void scheduleNext() {
        Runnable next;
        synchronized (queue) {
            if (busy && Thread.currentThread() != worker) {
                return;
            }
            busy = false;
            worker = null;
            if (queue.isEmpty()) {
                return;
            }
            next = queue.poll();
            busy = true;
        }
        executor.execute(() -> {
            synchronized (queue) {
                worker = Thread.currentThread();
            }
            next.run();
        });
    }
}
