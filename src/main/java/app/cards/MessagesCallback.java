package app.cards;

import app.inapp.InsiderException;

/**
 * Told once the app cards are fetched: the result (null when there is none), or the error.
 */
public interface MessagesCallback {
    void onResult(Object result, InsiderException error);
}
