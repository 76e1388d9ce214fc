package app.eventbus;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's listener set: each event sent is handed to every listener, in the order they were
 * added. A listener added or removed while an event goes out takes effect from the next event.
 */
public final class ListenerQueue<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    /** An event, told to one listener at a time. */
    public interface Event {
        void invoke(Object listener);
    }

    public void add(T listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void sendEvent(Event event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }
}
