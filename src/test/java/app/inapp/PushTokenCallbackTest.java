/*
 * Passes a token through a completed task into PushTokenCallback and checks the core's
 * preferences. A normal token is stored under push_token, while the token BLACKLISTED leaves that
 * key absent.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import org.junit.Test;

/** The FCM token, as the Tasks SDK hands it to the SDK's completion listener. */
public class PushTokenCallbackTest extends TestBackEnd {
    @Test
    public void theTokenIsKeptOnTheProfile() {
        c_2 core = a_2.f.a;
        Q5.l_2.e("fcm-token-0123456789").b(new PushTokenCallback(core));
        assertEquals("fcm-token-0123456789", core.X().getString("push_token", null));
    }

    @Test
    public void aBlacklistedTokenIsNotKept() {
        c_2 core = a_2.f.a;
        // Removing the key first lets the null check show the callback wrote nothing, rather than
        // showing a value left by the other test.
        core.X().edit().remove("push_token").apply();
        Q5.l_2.e("BLACKLISTED").b(new PushTokenCallback(core));
        assertNull(core.X().getString("push_token", null));
    }
}
