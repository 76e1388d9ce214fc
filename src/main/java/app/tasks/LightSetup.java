package app.tasks;

import android.app.NotificationChannel;

public final class LightSetup {
    /** Turns on the notification light for the channel. */
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
