package app.tasks;

import android.app.Notification;
import android.app.NotificationChannel;

public final class ChannelDefaults {
    /** Hides the content of the channel's notifications on a secure lock screen. */
    public static void setPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
