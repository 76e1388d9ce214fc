/*
 * Static helpers for notification resources: a sound Uri, a notification channel configured from a
 * JSON string, and the large icon bitmap. createChannel reads optional keys one at a time, applies
 * each only when it is present, and uses getSoundUri for custom sounds. Each helper catches its
 * own exceptions instead of throwing, so a failure part way through createChannel leaves the
 * channel unregistered.
 */
package app.inapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import org.json.JSONObject;

import app.channel.LockScreenVisibility;
import app.core.PlatformApiCompat;
import app.notification.InsiderManager;
import app.tasks.ChannelDefaults;
import app.tasks.LightSetup;

public abstract class NotificationHelper {

    public static Uri getSoundUri(Context context, String soundName) {
        Uri uri = null;
        try {
            if (soundName != null) {
                // Falls back to the raw resource URI when the lookup throws.
                boolean isRawResource = true;
                try {
                    isRawResource = context.getResources().getIdentifier(soundName, "raw", context.getPackageName()) != 0;
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
                if (isRawResource) {
                    uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);
                } else {
                    // Reached only when the lookup succeeded and returned 0, meaning no raw
                    // resource has that name.
                    uri = com.useinsider.insider.h_2.g(context, soundName);
                }
            } else {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }

        return uri;
    }

    /**
     * Parse channel data object and create channel with this information.
     *
     * @param context     used to resolve the channel sound.
     * @param pushPayload channel data as a JSON string
     */
    public static void createChannel(Context context, InsiderManager manager, NotificationManager notificationManager, String pushPayload) {
        try {
            JSONObject channelData = new JSONObject(pushPayload);
            // A payload without channel_name creates nothing. Once the name is present, importance
            // is required: getInt throws if it is missing, and that exception ends the method.
            if (!channelData.has("channel_name")) {
                return;
            }
            String channelName = channelData.getString("channel_name");
            app.tasks.NotificationHelper.noOp();
            NotificationChannel notificationChannel = PlatformApiCompat.createNotificationChannel(channelName, channelData.getInt("importance"), channelName);
            if (manager != null) {
                // The name is recorded on the manager before the remaining keys are read, so it is
                // kept even if a later key stops the channel from being registered.
                manager.getLastChannelName = channelName;
            }

            boolean isLedColorEnabled = false;

            if (channelData.has("led_color")) {
                // Only a positive led_color enables lights. The hex colour below is applied only
                // after that, so a hex colour without a positive led_color is ignored.
                if (channelData.getInt("led_color") > 0) {
                    LightSetup.enableLights(notificationChannel);
                    isLedColorEnabled = true;
                }
            }

            if (channelData.has("led_color_hex") && !"".equals(channelData.getString("led_color_hex")) &&
                    !channelData.isNull("led_color_hex") && isLedColorEnabled) {
                // A string Color.parseColor cannot parse makes it throw, which ends the method
                // without registering the channel.
                notificationChannel.setLightColor(Color.parseColor(channelData.getString("led_color_hex")));
            }
            if (channelData.has("is_badge_enabled")) {
                // Only 1 shows badges; any other number, such as 0 or 2, turns them off.
                notificationChannel.setShowBadge(channelData.getInt("is_badge_enabled") == 1);
            }

            if (channelData.has("sound")) {
                int sound = channelData.getInt("sound");

                final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                // Sound 0 silences the channel, 1 and 2 both use a named or default sound, and any
                // other value leaves the sound as the channel was created.
                if (sound == 0) {
                    app.tasks.NotificationHelper.silenceChannel(notificationChannel);
                } else if (sound == 1 || sound == 2) {
                    // A missing, null or empty sound_name selects the default notification sound.
                    // A named sound whose Uri comes back null leaves the sound unchanged.
                    if (channelData.has("sound_name") && !channelData.isNull("sound_name") && !channelData.getString("sound_name").isEmpty()) {
                        Uri soundUri = getSoundUri(context, channelData.getString("sound_name"));
                        if (soundUri != null) {
                            notificationChannel.setSound(soundUri, audioAttributes);
                        }

                    } else {
                        notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
                    }
                }
            }

            if (channelData.has("is_vibration_enabled")) {
                // Same rule as badges: only 1 enables vibration.
                notificationChannel.enableVibration(channelData.getInt("is_vibration_enabled") == 1);
            }

            if (channelData.has("is_visible_on_lock_screen")) {
                // A value of 1 calls LockScreenVisibility.setPublic, and any other value calls
                // ChannelDefaults.setPrivate.
                if (channelData.getInt("is_visible_on_lock_screen") == 1) {
                    LockScreenVisibility.setPublic(notificationChannel);
                } else {
                    ChannelDefaults.setPrivate(notificationChannel);
                }
            }
            // Registered only after every setting has been applied to the channel object.
            notificationManager.createNotificationChannel(notificationChannel);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Get large icon from app resource id
     *
     * @param context the context used to look up the resource
     * @return {@link Bitmap}, or null if the resource is missing
     */
    public static Bitmap getLargeIcon(Context context) {
        Bitmap largeIcon = null;
        try {
            int largeIconId =
                    com.useinsider.insider.h_2.S(context, "insider_notification_large_icon");

            // A result of 0 from h_2.S leaves the icon null. BitmapFactory.decodeResource can also
            // return null when the resource cannot be decoded.
            if (largeIconId != 0) {
                largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconId);
            }

        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return largeIcon;
    }
}
