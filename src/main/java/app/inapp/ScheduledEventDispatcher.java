package app.inapp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scheduled events by id: those still to send, those sent, and the storage that keeps them
 * across launches.
 */
public final class ScheduledEventDispatcher {
    public final Storage storage;
    public final Map<String, Object> pendingByKey = new ConcurrentHashMap<>();
    public final Map<String, Object> sentByKey = new ConcurrentHashMap<>();

    public ScheduledEventDispatcher(Storage storage) {
        this.storage = storage;
    }

    public interface Storage {
        void delete(String eventId);
    }
}
