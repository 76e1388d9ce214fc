/*
 * Checks that a campaign served in the session reply stays hidden until its trigger event is sent,
 * then opens over the resumed MainActivity with the template URL from the back end. shownWithin
 * polls the manager's messageByKey map, advancing the main looper by 50 ms and sleeping 50 ms each
 * round. It returns the controller only once its WebView exists, or null when the budget runs out.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.MainActivity;
import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.g_2;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A campaign from the session reply, triggered by its event, shown over the screen on top. */
public class InAppTriggerTest extends TestBackEnd {
    static InappController shownWithin(InAppMessageManager manager, String key, long ms) throws Exception {
        for (long waited = 0; waited < ms; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            InappController inapp = (InappController) manager.messageByKey.get(key);
            if (inapp != null && inapp.webView != null) {
                return inapp;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void anEventTriggersItsCampaignOverTheActivityOnScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        manager.executor.submit(() -> { }).get();
        // The test-only campaign is not served to this device.
        assertEquals(1, manager.messageByKey.size());
        // 300 ms without a WebView shows that the campaign is not displayed before its event.
        assertNull(shownWithin(manager, "101", 300));

        a_2.f.Z("added_to_wishlist").send();
        // The 5000 ms budget gives the triggered display time to build its WebView.
        InappController inapp = shownWithin(manager, "101", 5000);
        assertNotNull(inapp);
        assertEquals(activity, inapp.activity);
        assertEquals(server.baseUrl() + "/templates/welcome", shadowOf(inapp.webView).getLastLoadedUrl());
    }
}
