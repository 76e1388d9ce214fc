package app.metrics;

/**
 * An event a trace has registered.
 */
public final class RegisteredEvent {
    public final String name;

    public RegisteredEvent(String name) {
        this.name = name;
    }
}
