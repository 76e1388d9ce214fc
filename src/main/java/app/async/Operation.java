package app.async;

/**
 * A piece of background work that finishes once: with a result, or with an exception.
 */
public interface Operation {
    boolean succeeded();

    Object result();

    Exception exception();

    /** Whether it was cancelled: work here finishes only with a result or an exception, so never. */
    default boolean isCanceled() {
        return false;
    }
}
