// Stand-in for media3's ListenerSet events (an event for each listener, with the event flags), written from its callers.
package listeners;

public final class Listeners {
    private Listeners() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface FlagEvent {
        void writeTo(Object listener, media.EventFlags flags);
    }
}
