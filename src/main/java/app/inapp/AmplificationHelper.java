/*
 * Turns the amplification service on or off by keeping two preference values. setEnabled writes
 * the enabled flag into the preferences it is given and logs the new state. start and stop write
 * or remove a fixed job id in the SDK's cache preferences. start checks that id first, so a second
 * call only logs that the service is running. stop removes the id only if present but logs the
 * cancel either way.
 */
package app.inapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The back end's amplification switch: the persisted flag, and the service state kept in the SDK's
 * cache preferences (its job id while it runs).
 */
public final class AmplificationHelper {
    static final String ENABLED = "insider_amplification_enabled";
    static final String JOB_ID = "insider_amplification_job_id";
    static final int AMPLIFICATION_JOB_ID = 8266;

    private AmplificationHelper() {
    }

    public static void setEnabled(SharedPreferences preferences, boolean enabled) {
        preferences.edit().putBoolean(ENABLED, enabled).apply();
        InsiderLogger.logValue(Log.INFO, LogMessage.insiderAmplificationServiceStatus, String.valueOf(enabled));
    }

    public static void start(Context context) {
        SharedPreferences cache = PreferencesManager.getInstance().getPreferences(context, SdkComponent.INSIDER_CACHE.getLabel());
        // A missing id reads as 0, which never equals the job id, so a first start goes on to
        // store it.
        if (cache.getInt(JOB_ID, 0) == AMPLIFICATION_JOB_ID) {
            InsiderLogger.trackEvent(LogMessage.insiderAmplificationServiceRunning, Log.INFO);
            return;
        }
        InsiderLogger.trackEvent(LogMessage.insiderAmplificationServiceStarting, Log.INFO);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a start right after this already sees the id.
        cache.edit().putInt(JOB_ID, AMPLIFICATION_JOB_ID).apply();
        InsiderLogger.trackEvent(LogMessage.insiderAmplificationServiceSetJobID, Log.INFO);
        InsiderLogger.trackEvent(LogMessage.insiderAmplificationServiceStart, Log.INFO);
    }

    public static void stop(Context context) {
        SharedPreferences cache = PreferencesManager.getInstance().getPreferences(context, SdkComponent.INSIDER_CACHE.getLabel());
        if (cache.contains(JOB_ID)) {
            cache.edit().remove(JOB_ID).apply();
            InsiderLogger.trackEvent(LogMessage.insiderAmplificationServiceRemoveJobID, Log.INFO);
        }
        InsiderLogger.trackEvent(LogMessage.insiderAmplificationServiceCancel, Log.INFO);
    }
}
