package app.load;

/**
 * Counts down; finishes at zero, or keeps an error when counted past it.
 */
public class CountdownTask {
    public final Object lock = new Object();
    public long remaining;
    public boolean done;
    public Exception error;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    public void finish() {
        synchronized (lock) {
            done = true;
        }
    }
}
