package app.inapp;

import android.content.Context;

/** What the SDK's log upload (app.events.DispatchRunnable kind 5) sends with: the app's context. */
public final class LogUploader {
    public final Context context;

    public LogUploader(Context context) {
        this.context = context;
    }
}
