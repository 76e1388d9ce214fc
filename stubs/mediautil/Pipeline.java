// Stand-in for media3's ListenerSet (its event type), written from its callers.
package mediautil;

public final class Pipeline {
    private Pipeline() {
    }

    /** An event handed to each listener of the set. */
    public interface Consumer {
        void invoke(Object listener);
    }
}
