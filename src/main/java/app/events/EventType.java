package app.events;

/**
 * The analytics events the app sends.
 */
public enum EventType {
    VIEW_ITEM
}
