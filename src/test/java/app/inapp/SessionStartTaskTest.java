/*
 * Drives session starts on a_2.f.a and watches for /wizard/init requests on the test back end.
 * With a saved consent and a connection token set, a launch start leads to a wizard init and to
 * SdkState.initialized; with gdpr_consent removed, running SessionStartTask directly sends no
 * wizard init.
 */
package app.inapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import com.useinsider.insider.g_2;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start-up setup: on a first launch once the reply's consent came, later at each session start. */
public class SessionStartTaskTest extends TestBackEnd {
    @Test
    public void theFirstReplysConsentIsSavedAndLaterSessionsSetUpBeforeTheirRequest() throws Exception {
        c_2 core = a_2.f.a;
        assertTrue(ProcessLifecycleOwner.i.f.observers.contains(core.L));
        assertTrue(core.c0());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        g_2.f().g().connectionToken = "qr-token";
        // Counting first makes the check see only inits from this session start.
        int inits = server.requests("/wizard/init").size();
        core.E(SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, null);
        // Polls every 50 ms for at most 100 rounds, about 5 seconds, for the init request.
        for (int i = 0; i < 100 && server.requests("/wizard/init").size() == inits; i++) Thread.sleep(50);
        assertTrue(server.requests("/wizard/init").size() > inits);
        assertTrue(SdkState.initialized);
    }

    @Test
    public void withoutASavedConsentTheSessionStartLeavesTheSetupToTheReply() {
        c_2 core = a_2.f.a;
        // Removing the saved gdpr_consent is the case under test; the same connection token is set
        // as before so only the consent differs from the first test.
        core.X().edit().remove("gdpr_consent").apply();
        g_2.f().g().connectionToken = "qr-token";
        int inits = server.requests("/wizard/init").size();
        // The task runs on the test thread, and the count is compared right after it returns.
        new SessionStartTask(core, 0).run();
        assertFalse(core.c0());
        assertTrue(server.requests("/wizard/init").size() == inits);
    }
}
