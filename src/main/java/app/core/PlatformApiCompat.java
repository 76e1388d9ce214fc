/*
 * Thin static wrappers around framework calls for notification channels, receiver registration,
 * the sRGB color space, audio focus builders and language ranges. Each method makes one platform
 * call and returns its result unchanged.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Locale;

public final class PlatformApiCompat {
   public static NotificationChannel getFallbackChannel(NotificationManager manager) {
      // Looks up the channel with this fixed id; the framework returns null when no such channel
      // was created.
      return manager.getNotificationChannel("fcm_fallback_notification_channel");
   }

   public static NotificationChannel createNotificationChannel(String id, int importance, String name) {
      // The name comes last here but second in the constructor call, so argument order differs
      // between the two.
      return new NotificationChannel(id, name, importance);
   }

   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
      // No broadcast permission is required, and onReceive runs on the handler's thread.
      return context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
   }

   public static ColorSpace getSrgbColorSpace() {
      return ColorSpace.get(ColorSpace.Named.SRGB);
   }

   public static AudioFocusRequest.Builder createAudioFocusBuilder(int gainType) {
      return new AudioFocusRequest.Builder(gainType);
   }

   public static Locale.LanguageRange createLanguageRange(String range) {
      return new Locale.LanguageRange(range);
   }
}
