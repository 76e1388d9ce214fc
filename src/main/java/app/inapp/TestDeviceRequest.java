/*
 * Sends one test-device request and acts on the answer text. A "test_device_added" answer turns on
 * debug mode in SdkState and stores debug_mode as true in the "Insider" preferences. Any other
 * answer that has a response key passes the next retry count to the login activity until the count
 * reaches 3.
 */
package app.inapp;

import com.useinsider.insider.InsiderLoginActivity;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;

import org.json.JSONObject;

public final class TestDeviceRequest implements java.lang.Runnable {
	public final InsiderLoginActivity activity;
	public final String key;
	public final JSONObject params;
	public final InsiderLoginActivity retryActivity;
	public final int retryCount;
	public final String partnerName;
	public final String apiToken;

	public TestDeviceRequest(final InsiderLoginActivity activity, final String key, final JSONObject params,
			final InsiderLoginActivity retryActivity, final int retryCount, final String partnerName,
			final String apiToken) {
		this.activity = activity;
		this.key = key;
		this.params = params;
		this.retryActivity = retryActivity;
		this.retryCount = retryCount;
		this.partnerName = partnerName;
		this.apiToken = apiToken;
	}

	@Override
	public final void run() {
		final var apiToken1 = apiToken;
		final var partnerName1 = partnerName;
		var response = (String) h_2
				.d(key, params, retryActivity,
						false, EventType.TEST_DEVICE)
				.b;
		final var activity1 = activity;
		try {
			// A null or empty answer becomes an object whose response is empty. org.json reads it
			// despite the single quotes, so it falls into the retry branch.
			if (response == null || response.equals("")) {
				response = " { 'response': '' }";
			}
			final var responseJson = new JSONObject(response);
			if (!responseJson.has("response")) {
				return;
			}
			if (responseJson.getString("response").equals("test_device_added")) {
				SdkState.debugMode = true;
				PreferencesManager.getInstance()
						.getPreferences(activity1.getApplicationContext(),
								"Insider")
						.edit().putBoolean("debug_mode", true).apply();
				RemoteLogger.log("common",
						"Test device add request was successfully.",
						"{}", "InsiderLoginActivity-sendTestDeviceRequest");
			} else {
				final var num = retryCount;
				// Example: counts 0, 1 and 2 each pass on the next count, while a run with count 3
				// logs nothing and stops.
				if (num < 3) {
					activity1.a(retryActivity, partnerName1, apiToken1, num + 1);
					RemoteLogger.log("common",
							"Test device add request was retried.",
							"{'partner_name': '" + partnerName1 + "', 'api_token': '***'}",
							"InsiderLoginActivity-sendTestDeviceRequest");
				}
			}
		} catch (final Exception e) {
			a_2.f.K(e);
		}
	}
}
