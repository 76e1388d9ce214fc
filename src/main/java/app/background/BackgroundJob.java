/*
 * Runs one of two background tasks chosen by mode: mode 0 hands a PayloadDispatcher built with
 * code 11 to a new executor, and any other mode prunes stale "ps_" entries from the cached
 * preferences store, applying the removals in one batch and logging how many were removed.
 */
package app.background;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch2.PayloadDispatcher;

import app.inapp.RemoteLogger;
import app.inapp.PreferencesManager;
import app.inapp.SdkComponent;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class BackgroundJob implements Runnable {
    public final int mode;
    public final Context context;

    public BackgroundJob(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Core size 0, max 1 and an unbounded queue give a single worker thread; the
                // executor is local and not stored.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                .execute( new PayloadDispatcher(11, this.context));
                break;
            default:
                Context context = this.context;
                try {
                    SharedPreferences preferences = PreferencesManager.getInstance().getPreferences(context, SdkComponent.INSIDER_CACHE.getLabel());

                    // The value from G divided by 86400 gives the day number that each key's
                    // number is compared against.
                    long currentDays = com.useinsider.insider.h_2.G() / 86400L;
                    Map<String, ?> allEntries = preferences.getAll();

                    // Removals are staged on the editor rather than on the map being iterated.
                    SharedPreferences.Editor editor = preferences.edit();
                    int removedCount = 0;

                    // Keys look like "ps_<day>|..."; drop those from earlier days or that cannot be parsed
                    Iterator<String> keyIterator = allEntries.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        if (key.startsWith("ps_")) {
                            try {
                                int pipeIndex = key.indexOf("|");
                                // At least one character must lie between "ps_" and the pipe, so
                                // "ps_|a" or a key with no pipe (index -1) is removed; with day
                                // 19000, "ps_18999|x" is removed and "ps_19000|x" is kept.
                                if (pipeIndex > 3) {
                                    long keyTimestamp = Long.parseLong(key.substring(3, pipeIndex));
                                    if (keyTimestamp < currentDays) {
                                        editor.remove(key);
                                    } else continue;
                                } else {
                                    editor.remove(key);
                                }
                            } catch (Exception e) {
                                editor.remove(key);
                            }
                            // Only removed keys reach this line, because kept keys continue past
                            // it.
                            removedCount++;
                        }
                    }

                    // Nothing is written or logged when no key was removed.
                    if (removedCount > 0) {
                        editor.apply();

                        RemoteLogger.logEvent("push",
                                "Cleaned up old push_session keys",
                                "StaticUtils-cleanupOldPushSessionKeys",
                                new JSONObject().put("removed_count", removedCount));
                    }
                } catch (Exception exception) {
                    // Any failure, including building the log JSON, goes to K instead of escaping
                    // run.
                    com.useinsider.insider.a_2.f.K(exception);
                }
        }
    }
}
