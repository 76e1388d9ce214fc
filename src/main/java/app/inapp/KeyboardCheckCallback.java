/*
 * Runs the checks that come before an in-app message is shown, then starts the message. The
 * controller reached through the listener supplies the activity, the config ids and the flags for
 * each step. An open keyboard closes the message with dismiss type 7. Disabled notifications stop
 * it unless blocking is ignored. Ignoring the safe zone makes the window fullscreen before
 * InappController.startInapp runs. An exception from any step goes to a_2.f.K and the message is
 * not started.
 */
package app.inapp;

import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

import com.useinsider.insider.a_2;

import compat.ApiCompat;

import org.json.JSONObject;

public final class KeyboardCheckCallback implements InAppWebView.Listener {
	public final InappController inappHolder;
	public final InappActionListener capture;

	public KeyboardCheckCallback(final InappController inappHolder, final InappActionListener capture) {
		this.inappHolder = inappHolder;
		this.capture = capture;
	}

	@Override
	public final void checkKeyboard() {
		final var captureByHolder = this.capture;
		final var controller = captureByHolder.controller;
		try {
			final var activity = controller.activity;
			final var config = controller.config;
			final var rect = new Rect();
			final var window = activity.findViewById(android.R.id.content);
			window.getWindowVisibleDisplayFrame(rect);
			// Example: a root bottom of 2000 with a visible frame ending at 1600 leaves 400 pixels
			// hidden, which is above the 300 limit, so the message is closed.
			final var screenHeight = window.getRootView().getBottom();
			// more than 15% of the screen hidden below the visible frame means the soft keyboard is open
			if (screenHeight - rect.bottom > screenHeight * 0.15) {
				RemoteLogger.logWithData("inapp",
						InAppFailureReason.KEYBOARD_IS_OPEN.getMessage(), "Inapp-show",
						new JSONObject().put("inapp_id", config.inappId)
								.put("variant_id",
										config.variantId)
								.put("dismiss_type", 7));
				// The dismiss type is set on the controller before closing, and it matches the 7
				// sent in the log data.
				controller.dismissType = 7;
				controller.closeInapp();
				return;
			}
			if (!SdkState.notificationsEnabled) {
				// If building the detailed log data throws, an empty JSON object is logged
				// instead.
				try {
					RemoteLogger.log("inapp",
							"Inapp blocked in invalidate",
							new JSONObject()
									.put("ignore_inapp_blocking", controller.ignoreBlocking)
									.put("inapp_id", config.inappId)
									.put("variant_id", config.variantId)
									.toString(),
							"Inapp-invalidate");
				} catch (final Exception ex) {
					RemoteLogger.log("inapp",
							"Inapp blocked in invalidate", "{}",
							"Inapp-invalidate");
				}
				if (!controller.ignoreBlocking) {
					final var callbackError = a_2.f;
					final var currentConfig = controller.config;
					callbackError.H(currentConfig.inappId, currentConfig.variantId);
					return;
				}
			}
			if (controller.ignoreSafeZone) {
				final var windowObject = controller.activity.getWindow();
				windowObject.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				// The attribute update runs only on API 28 and higher; older versions keep just
				// the fullscreen flag.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					final var attr = windowObject.getAttributes();
					ApiCompat.updateLayoutAttributes(attr);
					windowObject.setAttributes(attr);
				}
			}
			InappController.startInapp(controller);
		} catch (final Exception e) {
			a_2.f.K(e);
		}
	}
}
