package app.tasks;

/**
 * A handle on a media source.
 */
public final class SourceHandle {
}
