package app.support.core;

/**
 * The session record that SessionEncoderConfig writes.
 */
public final class SessionPayload {
}
