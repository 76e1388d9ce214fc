package app.inapp;

/**
 * A source that listeners register with.
 */
public interface BaseListener {
    void addListener(Object listener);
}
