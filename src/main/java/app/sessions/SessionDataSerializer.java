package app.sessions;

/**
 * Reads and writes the stored session data.
 */
public interface SessionDataSerializer {
}
