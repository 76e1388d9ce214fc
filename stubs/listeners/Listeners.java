// Stand-in for media3's ListenerSet events (an event for each listener, with the event flags), written from its callers.
package listeners;

public final class Listeners {
    private Listeners() {
    }

    /** An event handed to each listener of the set (app.eventbus.ListenerQueue). */
    public interface Event extends app.eventbus.ListenerQueue.Event {
    }

    public interface FlagEvent {
        void writeTo(Object listener, media.EventFlags flags);
    }
}
