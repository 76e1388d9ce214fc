// Stand-in for the media player's listener set (its end-of-iteration event), written from its callers.
package listeners;

import media.EventFlags;

public final class ListenerHub {
    private ListenerHub() {
    }

    /** Told, per listener, once all events of one iteration were sent, with their flags. */
    public interface FlushEvent {
        void dispatchCallback(Object listener, EventFlags flags);
    }
}
