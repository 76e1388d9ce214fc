package app.events;

import app.transport.EventContext;
import app.transport.EventRecord;

import persistence.PersistedEvent;

/**
 * An event read back from the store: its row id, its context and the event.
 */
public final class StoredEvent extends PersistedEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}
