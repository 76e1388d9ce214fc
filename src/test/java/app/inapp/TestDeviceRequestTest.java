/*
 * Launches the login activity with a partner name and API token so the SDK posts a test-device
 * request. An accepted token turns debug mode on, both in memory and in stored preferences. A
 * refused token is sent four times in all, and debug mode stays off.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.TestBackEnd;
import com.useinsider.insider.InsiderLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Registering this device as a test device with the back end. */
public class TestDeviceRequestTest extends TestBackEnd {
    @Before
    public void debugModeOff() {
                SdkState.debugMode = false;
    }

    static void login(String token, int requests) throws Exception {
        Intent intent = new Intent().putExtra("partner_name", "demoshop").putExtra("api_token", token);
        Robolectric.buildActivity(InsiderLoginActivity.class, intent).create();
        // Polls every 50 ms, up to 100 times, until the back end has seen the expected number of
        // test-device requests. The final 200 ms wait gives the SDK time to apply the last reply.
        for (int i = 0; i < 100 && server.requests("/test-device").size() < requests; i++) Thread.sleep(50);
        Thread.sleep(200);
    }

    @Test
    public void anAddedTestDeviceTurnsDebugModeOn() throws Exception {
        login("a1b2c3d4e5f6", 1);
        assertTrue(SdkState.debugMode);
        assertTrue(PreferencesManager.getInstance().getPreferences(RuntimeEnvironment.getApplication(), "Insider").getBoolean("debug_mode", false));
    }

    @Test
    public void aRefusedRequestIsTriedThreeTimesMore() throws Exception {
        int before = server.requests("/test-device").size();
        // Waiting for before + 4 covers the first attempt plus three retries, and the exact check
        // below shows no fifth attempt arrived.
        login("wrong", before + 4);
        assertEquals(before + 4, server.requests("/test-device").size());
        assertFalse(SdkState.debugMode);
    }
}
