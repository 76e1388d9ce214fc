/*
 * Tests two kinds of EventTask. For session tracking it sends four app events at chosen times and
 * checks the activate and deactivate events stored, the interruption count and the saved last
 * event time. For the HTTP metric it creates a metric through DispatchTask, stops it through
 * EventTask, and checks the metric's fields, that it was sent to PerfDispatcher and removed from
 * the map, and that a second stop still replies.
 */
package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.core.CoreApp;
import app.perf.PerfDispatcher;
import app.tracing.EventParams;
import app.tracing.ResultHandler;

import core.Result;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sessions.SessionState;
import sessions.SessionStore;

/** EventTask's Facebook session tracking (kind 1) and its HTTP metric stop (kind 2), which reaches the perf pipeline. */
@RunWith(RobolectricTestRunner.class)
public class SessionAndMetricTest {
    @Test
    public void aGapOverTheTimeoutStartsANewSessionAndAShortOneCountsAnInterruption() {
        // The application context is set, and the session state and stored events are cleared, so
        // the checks below see only this test's four events.
        com.facebook.g_2.applicationContext = RuntimeEnvironment.getApplication();
        SessionState.current = null;
        SessionStore.events.clear();
        // Trace: events at 1000, 1800 and 3000 leave one interruption counted. The fourth, at
        // 63001, comes 60001 ms after the third. It yields a deactivate event carrying that count
        // of 1 and a new activate, and the new session starts at 63001.
        new EventTask(1000L, "MainActivity", RuntimeEnvironment.getApplication()).run();
        new EventTask(1800L, "MainActivity", RuntimeEnvironment.getApplication()).run();
        new EventTask(3000L, "MainActivity", RuntimeEnvironment.getApplication()).run();
        assertEquals(1, SessionState.current.interruptionCount);
        new EventTask(63001L, "MainActivity", RuntimeEnvironment.getApplication()).run();
        List<String> names = new ArrayList<>();
        for (Bundle event : SessionStore.events) names.add(event.getString("_eventName"));
        assertEquals(List.of("fb_mobile_activate_app", "fb_mobile_deactivate_app", "fb_mobile_activate_app"), names);
        assertEquals(1, SessionStore.events.get(1).getInt("fb_mobile_app_interruptions"));
        assertEquals(63001L, SessionState.current.sessionStartTime);
        // The time of the last event is also saved to SharedPreferences, so the check reads it
        // back from there.
        assertEquals(63001L, RuntimeEnvironment.getApplication().getSharedPreferences("com.facebook.appevents.SessionInfo", 0).getLong("lastEventTime", 0));
    }

    @Test
    public void aStoppedHttpMetricTakesTheResponseAndReachesThePerfPipeline() {
        // A default CoreApp is set before the metric is created.
        CoreApp.setDefault(new CoreApp(RuntimeEnvironment.getApplication(), new CoreApp.Options("1:42:android:ab"), true));
        List<Result> replies = new ArrayList<>();
        new app.firestore.DispatchTask(new ia.k("https://example.test/a", ia.k.Method.Get), replies::add, new ResultHandler()).run();
        // The first reply's value is the metric handle as a Long, and it is used as an int key
        // into httpMetrics.
        long handle = (Long) replies.get(0).value;
        L7.c_2 metric = ResultHandler.httpMetrics.get((int) handle);
        // Stopping with code 404, type text/plain and the attribute cache=miss fills the metric.
        // It is handed to PerfDispatcher and its handle is removed from the map, as the next
        // checks show.
        new EventTask(handle, replies::add, new EventParams(404L, 10L, "text/plain", null, Map.of("cache", "miss")), null).run();
        assertEquals(List.of("GET", 404, "text/plain", "miss"), List.of(metric.a.method, metric.a.responseCode, metric.a.contentType, metric.a.attributes.get("cache")));
        assertTrue(metric.a.durationMicros >= 0);
        assertTrue(PerfDispatcher.instance.sent.stream().anyMatch(sent -> sent.payload == metric.a));
        assertFalse(ResultHandler.httpMetrics.containsKey((int) handle));
        // An unknown handle still replies success.
        new EventTask(handle, replies::add, new EventParams(null, null, null, null, null), null).run();
        assertEquals(Unit.INSTANCE, replies.get(2).value);
    }
}
