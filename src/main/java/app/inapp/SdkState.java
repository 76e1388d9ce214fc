/*
 * Process-wide static flags and settings. Sending, in-app, tracking and notifications start
 * enabled, and the other flags start false. Position starts at RIGHT and platform at "native", the
 * other strings start empty, and the intent, in-app state and session id start null.
 */
package app.inapp;

import android.content.Intent;

public abstract class SdkState {
    public static boolean initialized = false;
    public static boolean sendingEnabled = true;
    public static boolean inAppEnabled = true;
    public static boolean trackingEnabled = true;
    public static DisplayPosition displayPosition = DisplayPosition.RIGHT;
    public static boolean paused = false;
    public static boolean stopped = false;
    public static String appGroup = "";
    public static String appVersion = "";
    public static String platform = "native";
    public static Intent pendingIntent = null;
    public static boolean inForeground = false;
    public static boolean ready = false;
    public static boolean geofenceEnabled = false;
    public static boolean debugMode;
    public static InAppState inAppState;
    public static boolean notificationsEnabled = true;
    public static boolean gdprEnabled;
    public static String sessionId;
}
