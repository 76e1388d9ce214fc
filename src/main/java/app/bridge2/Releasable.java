package app.bridge2;

/**
 * Something that holds resources until it is released.
 */
public interface Releasable {
    void release();
}
