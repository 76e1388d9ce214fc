package app.tasks;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void aLogoutTellsTheSessionWhoLeftAndForgetsTheUser() throws Exception {
        login("ada@example.com");
        a_2.f.logout();
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        assertEquals("", a_2.f.a.p.d());
        org.json.JSONObject payload = a_2.f.a.g.buildPayload("", app.inapp.SyncReason.FLUSH);
        assertEquals("ada@example.com", payload.getJSONArray("logout_identifiers").getJSONObject(0).getString("email"));
    }
}
