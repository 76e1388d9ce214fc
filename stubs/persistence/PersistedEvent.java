// Stand-in for the transport runtime's PersistedEvent (a stored event with its row id and context), written from its callers.
package persistence;

import app.transport.EventContext;
import app.transport.EventRecord;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract EventContext getContext();

    public abstract EventRecord getEvent();
}
