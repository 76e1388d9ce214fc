/*
 * Tests in-app campaigns against the test back end. A campaign from the session reply is triggered
 * by a tracked event and shown over MainActivity, and the tests check it across a flush, under its
 * frequency, cancelled during its delay, torn down on logout, created from test pushes and shown
 * on session start. Most tests create MainActivity, get InAppMessageManager from g_2.f() and wait
 * on its executor before they read its campaign map. shownWithin polls that map while advancing
 * the main looper, because a campaign counts as shown only once its controller has a WebView.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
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
    /**
     * Returns the controller once it has a WebView, or null after ms milliseconds. Each 50 ms step
     * both advances the main looper's clock and sleeps in real time, so delayed main-thread posts
     * and background threads both move forward; for example, ms 300 gives six checks, at 0, 50,
     * and so on up to 250.
     */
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
        // Blocks until an empty task has run on the manager's executor, before the campaign map is
        // read.
        manager.executor.submit(() -> { }).get();
        // The test-only campaign is not served to this device.
        assertEquals(1, manager.messageByKey.size());
        // No event has been tracked yet, so campaign 101 must get no WebView within 300 ms.
        assertNull(shownWithin(manager, "101", 300));

        // Tracking the trigger event; campaign 101 then has five seconds to get its WebView.
        a_2.f.Z("added_to_wishlist").send();
        InappController inapp = shownWithin(manager, "101", 5000);
        assertNotNull(inapp);
        // The controller must be bound to the activity created above, the one on screen.
        assertEquals(activity, inapp.activity);
        // The WebView loads the campaign's template URL, which the test back end serves.
        assertEquals(server.baseUrl() + "/templates/welcome", shadowOf(inapp.webView).getLastLoadedUrl());
    }

    @Test
    public void aFlushBetweenTwoTriggersLeavesTheCampaignsTriggering() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        manager.executor.submit(() -> { }).get();
        a_2.f.Z("added_to_wishlist").send();
        // The first WebView is kept so the second trigger can be shown to produce a different one.
        InAppWebView first = shownWithin(manager, "101", 5000).webView;
        // Cleared by hand so that the first in-app no longer counts as on screen when the second
        // event arrives.
        InAppState.isShowing = false;
        // The flush runs on the test thread, and the empty task on h_2.b is awaited before the
        // second trigger.
        new FlushTimerTask().run();
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        a_2.f.Z("added_to_wishlist").send();
        InappController inapp = (InappController) manager.messageByKey.get("101");
        // Polls up to 100 times until the controller's WebView differs from the first one,
        // advancing the looper 50 ms per step; the sleep sits in the update clause, so it runs
        // after each check.
        for (int i = 0; i < 100 && inapp.webView == first; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNotNull(inapp.webView);
        // A new WebView shows that the campaign fired again after the flush.
        assertNotSame(first, inapp.webView);
    }

    @Test
    public void aCampaignShowsOnceWithinItsFrequency() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        manager.executor.submit(() -> { }).get();
        InappController inapp = (InappController) manager.messageByKey.get("101");
        // The test sets config.priority to 3600 to give the campaign a frequency limit, and the
        // second dispatch below falls within it.
        inapp.config.priority = 3600;
        Event event = a_2.f.Z("added_to_wishlist");
        // The dispatch task runs on the test thread, so the showing flag can be checked straight
        // after it without waiting.
        new app.dispatch3.DispatchTask(a_2.f.a, inapp, event, 13).run();
        assertTrue(InAppState.isShowing);
        // Resetting the flag rules out an in-app still on screen as the reason the second dispatch
        // shows nothing.
        InAppState.isShowing = false;
        new app.dispatch3.DispatchTask(a_2.f.a, inapp, event, 13).run();
        assertFalse(InAppState.isShowing);
    }

    @Test
    public void forgettingTheUserCancelsACampaignWaitingOutItsDelay() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        manager.executor.submit(() -> { }).get();
        ((InappController) manager.messageByKey.get("101")).timeoutMs = 1000;
        // timeoutMs was set to 1000 on the line above, so the trigger waits in this scheduler
        // under the campaign key instead of showing at once.
        TaskScheduler delayed = (TaskScheduler) g_2.f().b(TaskScheduler.class);
        a_2.f.Z("added_to_wishlist").send();
        // Polls for up to two seconds, 100 steps of 20 ms, for the delayed show to be scheduled.
        for (int i = 0; i < 100 && !delayed.isScheduled("101"); i++) Thread.sleep(20);
        assertTrue(delayed.isScheduled("101"));
        // After this call the scheduled show must be gone, and waiting past the one-second delay
        // must not show the campaign.
        a_2.f.a.a();
        assertFalse(delayed.isScheduled("101"));
        // 1500 ms is longer than the 1000 ms delay, so a show that survived cancellation would
        // have appeared by then.
        assertNull(shownWithin(manager, "101", 1500));
    }

    @Test
    public void aLogoutTearsTheInappOnScreenDown() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        manager.executor.submit(() -> { }).get();
        a_2.f.Z("added_to_wishlist").send();
        InappController inapp = shownWithin(manager, "101", 5000);
        assertNotNull(inapp);
        a_2.f.logout();
        // Awaiting h_2.b and then idling the main looper lets the teardown finish before the
        // WebView, the pending map and the showing flag are checked.
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(inapp.webView);
        assertTrue(a_2.f.a.f.pendingByActivity.isEmpty());
        assertFalse(InAppState.isShowing);
    }

    @Test
    public void aPushMessageShowsItsNotificationAndItsTestInapp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        // The test in-app is a JSON string carried in the push data under inapp_test; org.json's
        // parser accepts the single quotes.
        String content = "{'type': 1, 'template_url': '" + server.baseUrl() + "/templates/qa_banner', 'template_layout': {'width': 0.8, 'height': 0.5, 'position': 4}}";
        a_2.f.handlePushMessage(java.util.Map.of("title", "Spring sale", "message", "20% off shoes", "channel_name", "offers", "importance", "4", "inapp_test", content));
        android.app.NotificationManager notifications = activity.getSystemService(android.app.NotificationManager.class);
        // The push's channel_name creates a notification channel of that name.
        assertEquals("offers", notifications.getNotificationChannel("offers").getName());
        assertEquals("Spring sale", shadowOf(notifications).getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
        // A push that names no channel goes to the fallback channel, not to the last push's.
        a_2.f.handlePushMessage(java.util.Map.of("title", "Back in stock", "message", "Your size is back"));
        assertEquals("fcm_fallback_notification_channel", shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Back in stock".equals(n.extras.getString(android.app.Notification.EXTRA_TITLE))).findFirst().get().getChannelId());
        String key = null;
        for (int i = 0; i < 100 && key == null; i++, Thread.sleep(50)) {
            // The test in-app is put in the manager's map under a key that starts with '-'; the
            // loop polls up to five seconds for one to appear.
            key = (String) manager.messageByKey.keySet().stream().filter(k -> ((String) k).startsWith("-")).findFirst().orElse(null);
        }
        InappController inapp = shownWithin(manager, key, 5000);
        assertNotNull(inapp);
        assertEquals(server.baseUrl() + "/templates/qa_banner", shadowOf(inapp.webView).getLastLoadedUrl());
        // A second test push in the session shows its own in-app.
        a_2.f.handlePushMessage(java.util.Map.of("title", "Test 2", "inapp_test", content.replace("qa_banner", "welcome")));
        // Copied into a local that is never reassigned so the lambda below may capture it, which
        // key, being reassigned, cannot be.
        String first = key;
        String second = null;
        for (int i = 0; i < 100 && second == null; i++, Thread.sleep(50)) {
            // Looks for a '-' key other than the first one, which shows the second push added its
            // own entry instead of reusing the first.
            second = (String) manager.messageByKey.keySet().stream().filter(k -> ((String) k).startsWith("-") && !k.equals(first)).findFirst().orElse(null);
        }
        inapp = shownWithin(manager, second, 5000);
        assertNotNull(inapp);
        assertEquals(server.baseUrl() + "/templates/welcome", shadowOf(inapp.webView).getLastLoadedUrl());
    }

    @Test
    public void aCampaignForTheSessionStartShowsOnceItsListArrives() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        // The campaign's condition is a single session_start event, and its delay and frequency
        // are 0.
        String campaign = "{'inapp_id': 201, 'variant_id': 2011, 'delay': 0, 'frequency': 0, 'show_type': 'session',"
                + " 'condition': {'relationship': 'eq', 'events': [{'name': 'session_start', 'repeats': 1, 'parameters': []}]},"
                + " 'content': {'type': 1, 'template_url': '" + server.baseUrl() + "/templates/welcome', 'template_layout': {'width': 0.8, 'height': 0.5, 'position': 4}}}";
        // The list is delivered as a session reply after MainActivity is already up, so the show
        // must follow the list's arrival and not the earlier session start.
        g_2.f().i().notifySessionStart(new org.json.JSONObject("{'enhanced_inapps': [" + campaign + "]}"));
        assertNotNull(shownWithin(manager, "201", 5000));
    }

    @Test
    public void anInappBlockedForGoodStaysBlockedAfterTheSessionsCleanup() throws Exception {
        // Reuses InappDisplayTest's builder, which makes campaign 101, then changes the id to 909.
        InappController inapp = InappDisplayTest.controller(server.baseUrl() + "/templates/welcome");
        inapp.config.inappId = 909;
        inapp.config.priority = -1;
        // The same frequency check runs before and after removeExpiredFrequencies; after the
        // cleanup, the campaign with priority -1 must be blocked.
        assertFalse(InappManager.isBlockedByFrequency(inapp, a_2.f.a.X()));
        InappManager.removeExpiredFrequencies(a_2.f.a.X());
        assertTrue(InappManager.isBlockedByFrequency(inapp, a_2.f.a.X()));
    }
}
