package app.transport;

import delivery.Priority;

/**
 * Where stored events go: a back end by name, its optional extras and a priority.
 */
public abstract class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    protected EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same back end and extras at another priority. */
    public abstract EventContext withPriority(Priority priority);
}
