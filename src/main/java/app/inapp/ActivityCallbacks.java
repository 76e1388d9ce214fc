package app.inapp;

import android.app.Activity;

/**
 * Where an in-app sends the user: the app's settings, a link in the browser, or a link in the
 * in-app browser.
 */
public interface ActivityCallbacks {
    void onStart(Activity activity);

    void onScreenOpened(Activity activity, String url);

    void onScreenClosed(Activity activity, String url);
}
