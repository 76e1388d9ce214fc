/*
 * Tests the SDK as MainApplication starts it against the test back end: the session start request
 * and reply, event tracking and its limits, flushes to /session/stop, and the stored session
 * payload sent by SessionPayloadJobService. It also covers moving between foreground and
 * background, universal links and the event dispatcher. Helpers read recorded requests from the
 * server, wait on h_2.b after SDK calls, and start and await the payload job. Several tests slow
 * the reply to /session/stop with stopDelayMs so that a send overlaps a later flush or background
 * move, then use timesSent to check that each event went out exactly once.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.MainActivity;
import app.TestBackEnd;
import backend.BackEndServer;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;
import android.content.Intent;
import android.net.Uri;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import com.useinsider.insider.SessionPayloadJobService;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The SDK as MainApplication starts it: its session with the back end, tracking and flushing. */
public class InsiderSdkTest extends TestBackEnd {
    /**
     * Parses the body of the latest request to path; if no request was made, get(-1) throws
     * IndexOutOfBoundsException.
     */
    static JSONObject lastBody(String path) throws Exception {
        List<BackEndServer.Request> requests = server.requests(path);
        return new JSONObject(requests.get(requests.size() - 1).body);
    }

    static void awaitSdkWork() throws Exception {
        // Blocks until an empty task submitted to h_2.b has run.
        h_2.b.submit(() -> { }).get();
    }

    /** How many times the session stops sent from the given one on hold an event of this name. */
    static int timesSent(String name, int from) throws Exception {
        // Counts the custom events with this name in the /session/stop requests from index from
        // onwards; a request without a custom_events array adds nothing. Passing the request count
        // taken before an action limits the count to sends that action caused.
        int times = 0;
        List<BackEndServer.Request> requests = server.requests("/session/stop");
        for (BackEndServer.Request request : requests.subList(from, requests.size())) {
            JSONArray events = new JSONObject(request.body).optJSONArray("custom_events");
            for (int i = 0; events != null && i < events.length(); i++) {
                times += name.equals(events.getJSONObject(i).getString("event_name")) ? 1 : 0;
            }
        }
        return times;
    }

    static SessionPayloadJobService startPayloadJob() {
        SessionPayloadJobService service = Robolectric.buildService(SessionPayloadJobService.class).create().get();
        // The job is started directly with null parameters.
        service.onStartJob(null);
        return service;
    }

    static void awaitFinished(SessionPayloadJobService service) throws Exception {
        // Waits up to five seconds for the job to report that it has finished, and returns either
        // way.
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) Thread.sleep(50);
    }

    @Test
    public void launchStartsTheSdkAndItsSessionWithTheBackEnd() throws Exception {
        assertEquals("https://localhost:18443", SdkState.appGroup);
        JSONObject start = lastBody("/session/start");
        assertEquals("demoshop", start.getString("partner_name"));
        assertEquals(h_2.g0(RuntimeEnvironment.getApplication()), start.getString("udid"));
        assertTrue(start.has("os_version"));
        // The reply's new id and flush interval are applied.
        assertFalse(a_2.f.k().d().isEmpty());
        assertEquals(30, FlushTimer.flushIntervalSeconds);
    }

    @Test
    public void flushSendsTheSessionsEventsAndRejectsNamelessOnes() throws Exception {
        // putInt takes the value before the key, so quantity is 2.
        a_2.f.Z("added_to_wishlist").putString("product_id", "p1").putInt(2, "quantity").send();
        // A name made of a single space is rejected, so only one event reaches the stop request.
        a_2.f.Z(" ").send();
        // The flush runs on the test thread, and awaitSdkWork then waits on h_2.b.
        new FlushTimerTask().run();
        awaitSdkWork();
        JSONObject stop = lastBody("/session/stop");
        assertEquals("flush", stop.getString("reason"));
        JSONArray events = stop.getJSONArray("custom_events");
        assertEquals(1, events.length());
        assertEquals(2, events.getJSONObject(0).getJSONObject("event_params").getInt("quantity"));
        // The in-apps the session received go with it.
        assertEquals(101, stop.getJSONArray("received_inapps").getJSONObject(0).getInt("inapp_id"));
        // The next session starts empty but for the flush's own marker event.
        List kept = a_2.f.a.g.customEvents;
        assertEquals(1, kept.size());
        assertEquals("flush_event", ((JSONObject) kept.get(0)).getString("event_name"));
    }

    @Test
    public void aFlushWithNothingToSyncSendsNothing() throws Exception {
        // The first flush sends whatever the session already holds; the second, with nothing new,
        // must add no stop request.
        new FlushTimerTask().run();
        awaitSdkWork();
        int stops = server.requests("/session/stop").size();
        new FlushTimerTask().run();
        awaitSdkWork();
        assertEquals(stops, server.requests("/session/stop").size());
    }

    @Test
    public void thePayloadJobSendsTheStoredSessionOnceAndTheSessionStartsAnew() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        a_2.f.Z("added_to_wishlist").send();
        a_2.f.a.j();
        // Tracked after the session was stored, before the job ran: it stays for the next send.
        a_2.f.Z("viewed_cart").send();
        SessionPayloadJobService service = Robolectric.buildService(SessionPayloadJobService.class).create().get();
        int stops = server.requests("/session/stop").size();
        service.onStartJob(null);
        // Polls up to five seconds for the job's stop request.
        for (int i = 0; i < 100 && server.requests("/session/stop").size() == stops; i++) Thread.sleep(50);
        assertEquals("added_to_wishlist", lastBody("/session/stop").getJSONArray("custom_events").getJSONObject(0).getString("event_name"));
        // Waits until h_2.o(app) returns null after the send, then checks that only viewed_cart is
        // left in the session.
        for (int i = 0; i < 100 && h_2.o(app) != null; i++) Thread.sleep(50);
        assertEquals(null, h_2.o(app));
        assertEquals(1, a_2.f.a.g.customEvents.size());
        assertEquals("viewed_cart", ((JSONObject) a_2.f.a.g.customEvents.get(0)).getString("event_name"));
        // Tracked between the snapshot and the payload: not sent, and kept and counted for the next send.
        SessionDataStore store = a_2.f.a.g;
        // Populate, snapshot, then track: the event added after the snapshot is left out of
        // buildPayload's events, which hold just one.
        store.populateSessionData();
        store.snapshotSessionData();
        a_2.f.Z("added_to_cart").send();
        assertEquals(1, store.buildPayload("", SyncReason.FLUSH).getJSONArray("custom_events").length());
        // Dropping the snapshot removes only what it held: added_to_cart stays first with a count
        // of 1, and the count for viewed_cart, which was in the snapshot, is gone.
        store.dropSnapshot(store.sessionSnapshot);
        assertEquals("added_to_cart", ((JSONObject) store.customEvents.get(0)).getString("event_name"));
        assertEquals(1, (int) store.eventCounts.get(new Event("added_to_cart")));
        assertNull(store.eventCounts.get(new Event("viewed_cart")));
    }

    @Test
    public void theBackgroundStoresOnlyASessionWithDataAndAFailedSendKeepsIt() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Going to the background with no events tracked leaves nothing stored.
        screen.pause().stop();
        assertNull(h_2.o(app));
        screen.restart().resume();
        awaitSdkWork();
        a_2.f.Z("added_to_wishlist").send();
        awaitSdkWork();
        screen.pause().stop();
        // The back end is down: nothing listens where the SDK sends.
        String backEnd = SdkState.appGroup;
        // Port 0 takes a free port, which the try block closes again, so the URL points at a port
        // nothing listens on.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            SdkState.appGroup = "https://localhost:" + closed.getLocalPort();
        }
        SessionPayloadJobService service = Robolectric.buildService(SessionPayloadJobService.class).create().get();
        service.onStartJob(null);
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) Thread.sleep(50);
        // Restored before the assertions, so that a failing one does not leave later requests
        // aimed at the closed port.
        SdkState.appGroup = backEnd;
        assertTrue(shadowOf(service).getIsJobFinished());
        // The job finished although the send failed; the payload is still stored with its event,
        // and the session still holds one event.
        assertEquals("added_to_wishlist", h_2.o(app).getJSONArray("custom_events").getJSONObject(0).getString("event_name"));
        assertEquals(1, a_2.f.a.g.customEvents.size());
    }

    @Test
    public void goingToTheBackgroundWhileAFlushIsSentStoresOnlyWhatItDidNotSend() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        a_2.f.Z("added_to_wishlist").send();
        int stops = server.requests("/session/stop").size();
        // A one-second reply delay keeps the first flush's send in flight while the next steps
        // run.
        server.stopDelayMs = 1000;
        new FlushTimerTask().run();
        // Polls until the server has recorded the stop request, so the send is under way before
        // viewed_cart is tracked.
        for (int i = 0; i < 100 && server.requests("/session/stop").size() == stops; i++) Thread.sleep(20);
        a_2.f.Z("viewed_cart").send();
        // The next flush waits behind the one in flight when the app goes to the background.
        new FlushTimerTask().run();
        screen.pause().stop();
        server.stopDelayMs = 0;
        awaitSdkWork();
        // Only viewed_cart is stored, because added_to_wishlist was in the flush already in
        // flight.
        JSONArray stored = h_2.o(RuntimeEnvironment.getApplication()).getJSONArray("custom_events");
        assertEquals(1, stored.length());
        assertEquals("viewed_cart", stored.getJSONObject(0).getString("event_name"));
        // The flush's send leaves what it sent only: the stored event stays until the payload job sends it.
        assertEquals("viewed_cart", ((JSONObject) a_2.f.a.g.customEvents.get(0)).getString("event_name"));
        // The payload job sends the stored event; counting from stops, each event must appear in
        // exactly one stop request.
        awaitFinished(startPayloadJob());
        assertEquals(1, timesSent("added_to_wishlist", stops));
        assertEquals(1, timesSent("viewed_cart", stops));
    }

    @Test
    public void comingBackAndLeavingAgainDuringTheJobsSlowSendSendsEachEventOnce() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        a_2.f.Z("jug_poured").send();
        screen.pause().stop();
        int stops = server.requests("/session/stop").size();
        // A 1.5 s reply delay keeps the job's send in flight while the app comes back, tracks
        // jar_sealed and leaves again.
        server.stopDelayMs = 1500;
        SessionPayloadJobService job = startPayloadJob();
        for (int i = 0; i < 100 && server.requests("/session/stop").size() == stops; i++) Thread.sleep(20);
        server.stopDelayMs = 0;
        screen.restart().resume();
        awaitSdkWork();
        a_2.f.Z("jar_sealed").send();
        screen.pause().stop();
        // Waits for the first job, then starts a second one and waits for it, which sends what the
        // second background move stored.
        awaitFinished(job);
        awaitFinished(startPayloadJob());
        assertEquals(1, timesSent("jug_poured", stops));
        assertEquals(1, timesSent("jar_sealed", stops));
        // Nothing is left stored once both jobs have finished.
        assertNull(h_2.o(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void comingBackFromTheBackgroundStartsASession() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        int starts = server.requests("/session/start").size();
        screen.pause().stop();
        screen.restart().resume();
        awaitSdkWork();
        // One return from the background makes exactly one more /session/start.
        assertEquals(starts + 1, server.requests("/session/start").size());
    }

    @Test
    public void anActivityOpenedWithAnInsiderLinkSetsTheSessionsUniversalLink() throws Exception {
        // A link without isIns=1 does not set the session's universal link, as the check below
        // shows.
        Robolectric.buildActivity(app.MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "/promo?utm=mail"))).setup();
        awaitSdkWork();
        assertFalse(a_2.f.a.g.sessionData.containsKey("universal_link"));
        String link = server.baseUrl() + "/promo?isIns=1";
        ActivityController<MainActivity> screen = Robolectric.buildActivity(app.MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        awaitSdkWork();
        assertEquals(link, a_2.f.a.g.sessionData.get("universal_link"));
        // Resolved once for the intent that opened the screen, not again on each resume.
        screen.pause().resume();
        awaitSdkWork();
        // Two /promo requests, one for each opening intent: the pause and resume did not add
        // another.
        assertEquals(2, server.requests("/promo").size());
    }

    @Test
    public void theEventDispatcherFansEventsOutToItsListeners() {
        EventDispatcher dispatcher = (EventDispatcher) com.useinsider.insider.g_2.f().b(EventDispatcher.class);
        List<java.util.HashMap> heard = new java.util.ArrayList<>();
        // The cast to MapListener picks that listener type for the method reference.
        dispatcher.addListener((MapListener) heard::add);
        // sendEvent gets a mutable HashMap copy of the immutable Map.of.
        dispatcher.sendEvent(new java.util.HashMap(java.util.Map.of("name", "cart_viewed")));
        assertEquals("cart_viewed", heard.get(0).get("name"));
    }

    @Test
    public void aSessionKeepsTheFirstHundredCustomEventsAndCountsThemByName() throws Exception {
        SessionDataStore store = a_2.f.a.g;
        // One inapp_seen followed by 200 views leaves 101 events kept and a view count of 100;
        // views beyond that are neither kept nor counted.
        a_2.f.Z("inapp_seen").send();
        for (int i = 0; i < 200; i++) {
            a_2.f.Z("view").putInt(i, "index").send();
        }
        assertEquals(101, store.customEvents.size());
        assertEquals(100, (int) store.eventCounts.get(new Event("view")));
        // Once sent, they make room: the next events are kept and sent.
        new FlushTimerTask().run();
        awaitSdkWork();
        a_2.f.Z("crust_checked").send();
        new FlushTimerTask().run();
        awaitSdkWork();
        assertTrue(lastBody("/session/stop").getJSONArray("custom_events").toString().contains("crust_checked"));
    }
}
