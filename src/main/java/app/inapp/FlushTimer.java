/*
 * Static holder for one repeating flush timer. startFlushTimer reads the interval in seconds from
 * preferences and, when it is positive, replaces any running timer with a new one that runs
 * FlushTimerTask; stopFlushTimer cancels it. Both methods share the static fields, and exceptions
 * go to a_2.f.K instead of propagating.
 */
package app.inapp;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Timer;

public abstract class FlushTimer {
    public static Timer flushTimer;
    public static int flushIntervalSeconds;

    public static void stopFlushTimer() {
        try {
            if (flushTimer != null) {
                flushTimer.cancel();
                // Nulling the field lets the next start create a new Timer, since a cancelled
                // Timer cannot take new tasks.
                flushTimer = null;
                InsiderLogger.trackEvent(LogMessage.flushingTimerStopped, Log.INFO);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    public static void startFlushTimer(Context context) {
        try {
            if (!com.useinsider.insider.h_2.l0(context)) {
                return;
            }
            int storedInterval = -1;
            try {
                storedInterval = PreferencesManager.getInstance().getPreferences(context, "Insider").getInt("insider_flush_interval", -1);
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            // A missing or unreadable interval stays -1; that case and zero only record the
            // stopped message and leave any running timer in place.
            if (storedInterval > 0) {
                flushIntervalSeconds = storedInterval;
                stopFlushTimer();
                try {
                    if (flushIntervalSeconds > 0) {
                        flushTimer = new Timer();
                        // Example: 30 seconds gives a first run after 30,000 ms and then one every
                        // 30,000 ms; the 1000L keeps the product long.
                        flushTimer.schedule(new FlushTimerTask(), flushIntervalSeconds * 1000L, flushIntervalSeconds * 1000L);
                    }
                } catch (Exception e2) {
                    com.useinsider.insider.a_2.f.K(e2);
                }
                HashMap logData = new HashMap();
                logData.put("flushing_time_interval_seconds", flushIntervalSeconds);
                InsiderLogger.trackEventMap(LogMessage.flushingTimerStarted, Log.INFO, logData);
            } else {
                InsiderLogger.trackEvent(LogMessage.flushingTimerStoppedDueToZeroInterval, Log.INFO);
            }
        } catch (Exception e3) {
            com.useinsider.insider.a_2.f.K(e3);
        }
    }
}
