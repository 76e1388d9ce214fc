package app.inapp;

import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * The SDK's event source: EventListeners registered here hear each session-start response and the
 * end of each session.
 */
public final class ListenerRegistry extends ListenerSupport {
    public ListenerRegistry() {
        super(0);
    }

    public final void register(EventListener listener) {
        addListener(listener);
    }

    /** A null response means the session started without one. */
    public final void notifySessionStart(JSONObject response) {
        forEachListener((Consumer<EventListener>) listener -> listener.onMessage(response));
    }

    public final void notifySessionStop() {
        forEachListener((Consumer<EventListener>) EventListener::onComplete);
    }
}
