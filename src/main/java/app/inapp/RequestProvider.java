package app.inapp;

/**
 * What a RequestDispatcher sends its requests through.
 */
public interface RequestProvider {
}
