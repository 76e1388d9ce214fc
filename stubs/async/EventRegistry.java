// Stand-in for a registry of event handlers, written from its callers.
package async;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import events.EventHandler;

public class EventRegistry {
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void register(EventHandler handler) {
        handlers.add(handler);
    }
}
