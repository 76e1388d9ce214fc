package app.listeners;

import app.inapp.InsiderException;

/**
 * Told once an app-card request is done: a null error means it succeeded.
 */
public interface DeleteItemsCallback {
    void onComplete(InsiderException error);
}
