package app.channel;

import android.app.Notification;
import android.app.NotificationChannel;

public final class LockScreenVisibility {
    /** Shows the channel's notifications in full on the lock screen. */
    public static void setPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
