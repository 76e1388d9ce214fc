package app.api;

/**
 * Identifies one service API among the clients of a connection.
 */
public final class ApiKey {
}
