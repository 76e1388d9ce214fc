// Stand-in for the transport runtime's TransportContext value class, written from its callers.
package transport;

import app.transport.EventContext;
import delivery.Priority;

public final class SimpleEventContext extends EventContext {
    public SimpleEventContext(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }

    @Override
    public SimpleEventContext withPriority(Priority priority) {
        return new SimpleEventContext(backendName, extras, priority);
    }
}
