/*
 * Tags one event with a single attribute through the SDK and waits for the SDK's executor. It then
 * finds that event by name among the session's custom events and checks that the attribute became
 * its parameter.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;

import app.TestBackEnd;

import com.useinsider.insider.a_2;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

/** An event the app tags with attributes goes through the SDK's own steps into the session. */
public class TagEventStepsTest extends TestBackEnd {
    @Test
    public void attributesBecomeTheEventsParametersInTheSession() throws Exception {
        a_2.f.tagEvent(a_2.f.Z("tagged_with_attributes"), Collections.singletonMap("color", "red"));
        // Waiting on an empty task lets the tagging queued before it run, so the session's custom
        // events are read after the event is added.
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        JSONObject sent = null;
        // When several events match the name, the last one is kept.
        for (Object event : a_2.f.a.g.customEvents) {
            if ("tagged_with_attributes".equals(((JSONObject) event).getString("event_name"))) {
                sent = (JSONObject) event;
            }
        }
        assertEquals("red", sent.getJSONObject("event_params").getString("color"));
    }
}
