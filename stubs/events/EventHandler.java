// Stand-in for an event handler that an EventRegistry keeps, written from its callers.
package events;

public interface EventHandler {
    void handle(Event event);
}
