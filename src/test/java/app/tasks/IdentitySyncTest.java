package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.TestBackEnd;
import com.useinsider.insider.a_2;
import identity.IdentifierSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** A user's login: the identifiers sent to the back end (TaskRunnable kind 17) come back as their insider id. */
public class IdentitySyncTest extends TestBackEnd {
    static String login(String email) throws Exception {
        IdentifierSet identifiers = new IdentifierSet();
        identifiers.values.put("email", email);
        CompletableFuture<String> insiderId = new CompletableFuture<>();
        a_2.f.login(identifiers, insiderId::complete);
        return insiderId.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void theSameIdentifiersGetTheSameInsiderId() throws Exception {
        String ada = login("ada@example.com");
        String bob = login("bob@example.com");
        assertNotEquals(ada, bob);
        assertEquals(ada, login("ada@example.com"));
        assertEquals(ada, a_2.f.a.p.d());
    }

    /** The body of the session stop that a flush sends, with an event so that it has data to sync. */
    static org.json.JSONObject flush() throws Exception {
        a_2.f.Z("viewed_cart").send();
        new app.inapp.FlushTimerTask().run();
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        java.util.List<backend.BackEndServer.Request> stops = server.requests("/session/stop");
        return new org.json.JSONObject(stops.get(stops.size() - 1).body);
    }

    @Test
    public void aLogoutTellsTheSessionWhoLeftAndForgetsTheUser() throws Exception {
        // Nobody is logged in: the logout adds nothing.
        a_2.f.logout();
        login("ada@example.com");
        a_2.f.logout();
        login("bob@example.com");
        a_2.f.logout();
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        assertEquals("", a_2.f.a.p.d());
        org.json.JSONArray left = flush().getJSONArray("logout_identifiers");
        assertEquals(2, left.length());
        assertEquals("ada@example.com", left.getJSONObject(0).getString("email"));
        assertEquals("bob@example.com", left.getJSONObject(1).getString("email"));
        // Sent once: the next session's stop does not carry them again.
        assertFalse(flush().has("logout_identifiers"));
    }
}
