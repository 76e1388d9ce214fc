package app.tracing;

/**
 * The object ObjectFactory kind 0 builds for a lazy slot. Nothing reads members from it.
 */
public final class ResultCallback {
}
