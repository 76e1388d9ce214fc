/*
 * Tests one in-app displayed directly, without a trigger. controller builds a campaign
 * configuration for a given template URL; the tests start it over MainActivity and then act as the
 * WebView engine by calling its WebViewClient by hand. The main test follows the in-app from
 * template load through the container becoming visible, the close click, the exit animation and
 * destruction, to the inapp_seen event. The other tests check that a failed subresource leaves a
 * loaded template in place, and that a date parameter from a template action is stored in seconds.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import app.MainActivity;
import app.TestBackEnd;
import backend.BackEndServer;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An in-app shown over MainActivity: its template from the back end, its animations, its close. */
public class InappDisplayTest extends TestBackEnd {
    /**
     * Builds a type-1 campaign for id 101, variant 7 and trigger session_start, with a layout of
     * width 0.8 and height 0.5 at position 4 plus close-button and background styling; tests
     * change fields on the controller it returns.
     */
    static InappController controller(String templateUrl) throws Exception {
        InappController.InappConfig config = new InappController.InappConfig();
        config.inappId = 101;
        config.variantId = 7;
        config.triggerName = "session_start";
        config.campaignData = new JSONObject().put("type", 1).put("template_url", templateUrl)
                .put("template_layout", new JSONObject().put("width", 0.8).put("height", 0.5).put("position", 4))
                .put("closeSize", 5).put("closeStyle", "fa-times-circle").put("backgroundColor", "#ffffff");
        return new InappController(config);
    }

    /** A request as the WebView engine hands it to its client. */
    public static WebResourceRequest request(String url) {
        return request(url, true);
    }

    /**
     * mainFrame false marks a subresource such as an image; the other answers describe a fixed
     * plain GET with no headers, gesture or redirect.
     */
    static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * Advances the main looper's clock by ms and runs the posts that come due, without sleeping.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void anInappShowsOverMainActivityAndItsCloseLogsTheImpression() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = server.baseUrl() + "/templates/welcome";
        InappController inapp = controller(url);
        // Starts the in-app on the activity directly, which skips trigger matching.
        a_2.f.a.f.startInapp(inapp, new Event("session_start"), activity);
        // 200 ms of main-looper time lets the WebView be created and begin its load.
        idle(200);
        InAppWebView webView = inapp.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The engine asks the client for the page, then tells it the page is done.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Asking the client for the page makes it fetch the template from the test back end, and
        // that request is checked next.
        WebResourceResponse page = client.shouldInterceptRequest(webView, request(url));
        assertTrue(new String(page.getData().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Welcome</h1>"));
        List<BackEndServer.Request> requests = server.requests("/templates/welcome");
        BackEndServer.Request sent = requests.get(requests.size() - 1);
        // decrypt takes the payload together with the request's Ts header value; the decrypted
        // JSON must carry the same udid that h_2.g0 gives for this application.
        String body = BaseMessage.decrypt(new JSONObject(sent.body).getString("payload"), sent.headers.get("Ts").get(0));
        assertEquals(h_2.g0(RuntimeEnvironment.getApplication()), new JSONObject(body).getString("udid"));
        client.onPageFinished(webView, url);
        FrameLayout container = inapp.containerLayout;
        // Once the page has finished, the container is attached to the decor view but stays
        // invisible until the enter animation.
        assertSame(activity.getWindow().getDecorView(), container.getParent());
        assertEquals(View.INVISIBLE, container.getVisibility());

        // Once the page has drawn, invalidate schedules the keyboard check, which starts the enter
        // animation. (Robolectric's engine reports no content height, so the test schedules it.)
        webView.postDelayed(new DeferredActionRunnable(3, webView), 100);
        // 100 ms runs the posted runnable, after which the in-app counts as shown.
        idle(100);
        assertTrue(inapp.isShown);
        assertEquals(View.VISIBLE, container.getVisibility());

        // The close button runs the exit animation; at its end the in-app goes and its impression
        // is logged.
        inapp.closeButton.performClick();
        // The click hides the container at once, and removal waits for the exit animation.
        assertFalse(inapp.isShown);
        assertEquals(View.INVISIBLE, container.getVisibility());
        // After 700 ms the container is detached and the WebView destroyed.
        idle(700);
        assertNull(container.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        List events = a_2.f.a.g.customEvents;
        JSONObject seen = (JSONObject) events.get(events.size() - 1);
        assertEquals("inapp_seen", seen.getString("event_name"));
        assertEquals(101, seen.getJSONObject("event_params").getInt("inapp_id"));
        // A dismissal by the close button is logged with dismiss_type 5.
        assertEquals(5, seen.getJSONObject("event_params").getInt("dismiss_type"));
        // After the close, the controller is still recorded as shown for MainActivity, and nothing
        // is left pending.
        assertSame(inapp, a_2.f.a.f.shownByActivity.get("MainActivity"));
        assertTrue(a_2.f.a.f.pendingByActivity.isEmpty());
    }

    @Test
    public void aFailingImageLeavesTheLoadedTemplateShown() throws Exception {
        String url = server.baseUrl() + "/templates/welcome";
        InappController inapp = controller(url);
        a_2.f.a.f.startInapp(inapp, new Event("session_start"), Robolectric.buildActivity(MainActivity.class).setup().get());
        idle(200);
        WebViewClient client = shadowOf(inapp.webView).getWebViewClient();
        client.shouldInterceptRequest(inapp.webView, request(url));
        // The error is for an image request with mainFrame false; the WebView must not be
        // destroyed and the container must stay attached.
        client.onReceivedError(inapp.webView, request(server.baseUrl() + "/images/missing.png", false), null);
        client.onPageFinished(inapp.webView, url);
        assertFalse(shadowOf(inapp.webView).wasDestroyCalled());
        assertSame(inapp.decorView, inapp.containerLayout.getParent());
    }

    @Test
    public void aTemplateEventKeepsItsDateUnderItsKey() throws Exception {
        // The date value 1700000000000 is in milliseconds, and the stored parameter under day is
        // 1700000000, that value divided by 1000; the template URL is empty because nothing is
        // loaded.
        controller("").processAction(new JSONArray("[{'name': 'booked', 'params': [{'key': 'day', 'type': 'date', 'value': 1700000000000}]}]"), "event");
        List events = a_2.f.a.g.customEvents;
        JSONObject booked = (JSONObject) events.get(events.size() - 1);
        assertEquals("booked", booked.getString("event_name"));
        assertEquals(1700000000L, booked.getJSONObject("event_params").getLong("day"));
    }
}
