// Stand-in for media3's ListenerSet (its event type), written from its callers; the set itself is app.eventbus.ListenerQueue.
package mediautil;

public final class Pipeline {
    private Pipeline() {
    }

    /** An event handed to each listener of the set. */
    public interface Consumer extends app.eventbus.ListenerQueue.Event {
    }
}
