/*
 * Checks that the push token obtained at SDK start is 32 characters long and reaches the latest
 * session start request, and that a PushTokenCallback given the token BLACKLISTED stores nothing.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import org.junit.Test;

/** The FCM token, asked for at the SDK's start and handed to its completion listener. */
public class PushTokenCallbackTest extends TestBackEnd {
    @Test
    public void theTokenAskedForAtStartIsKeptAndSentWithTheSession() throws Exception {
        String token = a_2.f.k().H();
        assertEquals(32, token.length());
        java.util.List<backend.BackEndServer.Request> starts = server.requests("/session/start");
        assertEquals(token, new org.json.JSONObject(starts.get(starts.size() - 1).body).getString("push_token"));
    }

    @Test
    public void aBlacklistedTokenIsNotKept() {
        c_2 core = a_2.f.a;
        // The stored token is removed first, so a null afterwards shows the callback wrote nothing
        // rather than an older value remaining.
        core.X().edit().remove("push_token").apply();
        Q5.l_2.e("BLACKLISTED").b(new PushTokenCallback(core));
        assertNull(core.X().getString("push_token", null));
    }
}
