package app.inapp;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends session payloads for an app context, one at a time on its own executor.
 */
public final class SessionSender {
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SessionSender(Context context) {
        this.context = context;
    }
}
