package app.support.core;

/**
 * The profile record that ProfileEncoderConfig writes.
 */
public final class ProfilePayload {
}
