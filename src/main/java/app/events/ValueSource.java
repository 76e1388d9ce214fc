package app.events;

/** Reads one setting's current value. */
public interface ValueSource {
    Object getValue();
}
