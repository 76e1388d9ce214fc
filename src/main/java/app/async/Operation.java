package app.async;

/**
 * A piece of background work that finishes once: with a result, or with an exception.
 */
public interface Operation {
    boolean succeeded();

    Object result();

    Exception exception();
}
