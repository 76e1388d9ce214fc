/*
 * Checks that setting a new partner name through a_2.f ends the running session and starts a new
 * one whose start request carries that name and the partner-name-change reason.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.TestBackEnd;
import backend.BackEndServer;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;

/** Changing the partner name restarts the SDK's session under the new name. */
public class PartnerNameChangeHandlerTest extends TestBackEnd {
    @Test
    public void theSessionStopsAndStartsAgainUnderTheNewName() throws Exception {
        c_2 core = a_2.f.a;
        // Counts are taken first so the assertions only look at requests made after the name
        // change, whatever was sent before.
        int stops = server.requests("/session/stop").size();
        int starts = server.requests("/session/start").size();
        a_2.f.Z("added_to_wishlist").send();
        a_2.f.setPartnerName("othershop");
        // The new session starts asynchronously: the loop polls every 50 ms for at most 100
        // rounds, about 5 seconds, until a new start request arrives.
        for (int i = 0; i < 100 && server.requests("/session/start").size() == starts; i++) Thread.sleep(50);
        assertTrue(server.requests("/session/stop").size() > stops);
        List<BackEndServer.Request> started = server.requests("/session/start");
        // The latest start request is the one sent after the change.
        JSONObject body = new JSONObject(started.get(started.size() - 1).body);
        assertEquals("othershop", body.getString("partner_name"));
        assertEquals("SESSION_START_REQUEST_REASON_PARTNER_NAME_CHANGE", body.getString("reason"));
    }
}
