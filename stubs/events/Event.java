// Stand-in for Firebase components' event (a type and a payload), written from its callers.
package events;

public class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
