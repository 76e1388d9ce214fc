/*
 * Static pass-through helpers over Android and NIO calls: build a notification channel, look up
 * one fixed channel by id, clear a channel's sound, delete a path when present, and start an
 * AudioFocusRequest builder from an existing request.
 */
package app.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class NotificationHelper {
	public static NotificationChannel createChannel(int importance, CharSequence name, String channelId) {
		NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
		return notificationChannel;
	}
	public static void noOp(){
	}
	public static NotificationChannel getAvailabilityChannel(NotificationManager self) {
		// Returns null when the manager has no channel with this id.
		NotificationChannel notificationChannel = self.getNotificationChannel(
				"com.google.android.gms.availability");
		return notificationChannel;
	}
	/**
	 * Passing null for both the sound and its audio attributes leaves the channel with no sound.
	 */
	public static void silenceChannel(NotificationChannel av) {
		av.setSound(null, null);
	}
	public static void deleteFileIfExists(Path path) throws IOException {
		Files.deleteIfExists(path);
	}
	public static AudioFocusRequest.Builder newFocusRequestBuilder(AudioFocusRequest request) {
		return new AudioFocusRequest.Builder(request);
	}
}
