/*
 * Checks the log upload that a session start sends to the test back end: the first post to the
 * logging endpoint is a POST carrying the partner name, and an entry logged later goes out in a
 * post of its own when the logger is flushed.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.TestBackEnd;
import app.inapp.RemoteLogger;

import java.util.List;

import backend.BackEndServer;

import org.json.JSONObject;
import org.junit.Test;

/** The SDK's log upload (DispatchRunnable kind 5): the session start, which turns logging on, sends the kept entries. */
public class SdkLogUploadTest extends TestBackEnd {
    @Test
    public void theLogsKeptAtStartArePostedWithThePartnerName() throws Exception {
        List<BackEndServer.Request> uploads = server.requests("/api/logging/sdk/v2");
        assertFalse(uploads.isEmpty());
        JSONObject body = new JSONObject(uploads.get(0).body);
        assertEquals("demoshop", body.getString("partner_name"));
        assertEquals("POST", uploads.get(0).method);
        RemoteLogger.log("common", "later", "{}", "test");
        RemoteLogger.flushLogs();
        // The list taken earlier holds every post made so far, so index uploads.size() in a fresh
        // query is the first post after them, the one the flush made.
        JSONObject later = new JSONObject(server.requests("/api/logging/sdk/v2").get(uploads.size()).body);
        assertEquals("later", later.getJSONArray("logs").getJSONObject(0).getString("message"));
        // Flushing also empties the logger's kept entries.
        assertEquals(0, RemoteLogger.entries.size());
    }
}
