package app.batch;

/**
 * Runs work under a store's lock.
 */
public final class Synchronizer {
    private Synchronizer() {
    }

    /** Work run under the lock; returns its result. */
    public interface Work {
        Object flush();
    }
}
