/*
 * Puts one request straight into the INSIDER_QUEUE preferences and runs QueuedRequestRetry once,
 * expecting the back end to receive it and the queue to end up empty.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import org.json.JSONObject;
import org.junit.Test;

/** Requests left in the SDK's queue are sent again. */
public class QueuedRequestRetryTest extends TestBackEnd {
    @Test
    public void aQueuedRequestReachesTheBackEndAndLeavesTheQueue() throws Exception {
        c_2 core = a_2.f.a;
        SharedPreferences queue = PreferencesManager.getInstance().getPreferences(core.c, SdkComponent.INSIDER_QUEUE.getLabel());
        JSONObject body = new JSONObject().put("udid", "queued-0001").put("reason", "session_stop");
        // A queue entry is a JSON string of url and body under its own key, here 0001; the udid
        // queued-0001 marks the body so the server's copy can be picked out.
        queue.edit().putString("0001", new JSONObject().put("url", ApiEndpoint.SESSION_STOP.url()).put("body", body).toString()).apply();
        // The checks right after this rely on run completing the send on the test thread.
        new QueuedRequestRetry(core, 1).run();
        boolean received = server.requests("/session/stop").stream().anyMatch(r -> r.body.contains("queued-0001"));
        assertTrue(received);
        assertEquals(0, queue.getAll().size());
    }
}
