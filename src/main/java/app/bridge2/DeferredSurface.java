package app.bridge2;

/**
 * A surface that a capture session holds while it uses it.
 */
public class DeferredSurface {
    public volatile boolean attached;

    /** The session stops using the surface. */
    public void detach() {
        attached = false;
    }

    /** The surface was closed before it could be used. */
    public static final class ClosedException extends Exception {
        public final DeferredSurface surface;

        public ClosedException(String message, DeferredSurface surface) {
            super(message);
            this.surface = surface;
        }
    }
}
