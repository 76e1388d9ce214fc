package app.support.core;

/**
 * The event record that EventEncoderConfig writes.
 */
public final class EventPayload {
}
