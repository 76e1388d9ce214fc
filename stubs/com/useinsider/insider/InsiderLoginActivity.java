// Stand-in for the in-app SDK's test-device login screen (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

import app.inapp.ExecutorHolder;
import app.inapp.ApiEndpoint;
import app.inapp.TestDeviceRequest;

/**
 * Opened with the partner's name and API token ("partner_name", "api_token") to register this
 * device as a test device.
 */
public class InsiderLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(this, getIntent().getStringExtra("partner_name"), getIntent().getStringExtra("api_token"), 0);
    }

    /** Sends the test-device request in the background; retry counts the tries made before. */
    public void a(InsiderLoginActivity activity, String partnerName, String apiToken, int retry) {
        try {
            JSONObject params = new JSONObject().put("partner_name", partnerName).put("api_token", apiToken)
                    .put("udid", h_2.g0(activity.getApplicationContext()));
            ((java.util.concurrent.Executor) ExecutorHolder.threadPool.get())
                    .execute(new TestDeviceRequest(this, ApiEndpoint.TEST_DEVICE.url(), params, activity, retry, partnerName, apiToken));
        } catch (Exception e) {
            a_2.f.K(e);
        }
    }
}
