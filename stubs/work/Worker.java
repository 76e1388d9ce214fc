// Stand-in for a worker that is prepared, then released, written from its callers.
package work;

public final class Worker {
    public boolean prepared;
    public boolean released;
    /** Work waiting for process. */
    public final java.util.List<Runnable> queue = new java.util.ArrayList<>();

    public void prepare() {
        prepared = true;
    }

    public void release() {
        if (!prepared) {
            throw new IllegalStateException("release() before prepare()");
        }
        released = true;
    }

    /** Runs the waiting work, in order, and empties the queue. */
    public void process() {
        java.util.List<Runnable> work;
        synchronized (queue) {
            work = new java.util.ArrayList<>(queue);
            queue.clear();
        }
        work.forEach(Runnable::run);
    }
}
