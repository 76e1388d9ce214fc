/*
 * Runs FourArgDispatchTask with selector 9 directly against the SDK core to apply a session-start
 * reply, then inspects what changed. A reply without a consent field stores the new id, the
 * session id, the endpoints and the flush interval. A reply with gdpr_consent false stops the
 * session first, leaving the new id and the stored endpoints untouched. The clearable is called on
 * both paths.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.TestBackEnd;
import app.inapp.RemoteLogger;
import app.inapp.SessionStartReason;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import org.junit.Test;

/** The SDK applies the back end's session-start reply (FourArgDispatchTask kind 9). */
public class SessionStartReplyTest extends TestBackEnd {
    @Test
    public void aReplyAppliesItsIdEndpointsAndSession() throws Exception {
        c_2 core = a_2.f.a;
        AtomicBoolean cleared = new AtomicBoolean();
        // The reply's smart_recommendations object is expected back below, stored as a JSON
        // string.
        JSONObject reply = new JSONObject("{'reset_iid': false, 'new_id': 'iid-7', 'session_id': 's-42',"
                + " 'smart_recommendations': {'1': 'https://reco.local/v1'}, 'data_flushing_time_interval': 45}");
        new FourArgDispatchTask(core, reply, SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, (app.inapp.Clearable) () -> cleared.set(true), 9).run();
        assertEquals("iid-7", core.p.d());
        assertEquals("s-42", RemoteLogger.sessionId);
        // The expected text shows the slashes of the URL escaped in the stored string.
        assertEquals("{\"1\":\"https:\\/\\/reco.local\\/v1\"}", core.W().getString("insider_recommendation_endpoints", null));
        // The reply's data_flushing_time_interval of 45 is expected under insider_flush_interval.
        assertEquals(45, core.X().getInt("insider_flush_interval", 0));
        assertTrue(cleared.get());
    }

    @Test
    public void withoutConsentTheSessionStopsBeforeTheSettings() throws Exception {
        c_2 core = a_2.f.a;
        // Seeded with {} so the assertion below can tell whether the reply's settings were
        // written.
        core.W().edit().putString("insider_recommendation_endpoints", "{}").apply();
        AtomicBoolean cleared = new AtomicBoolean();
        JSONObject reply = new JSONObject("{'gdpr_consent': false, 'new_id': 'iid-8'}");
        new FourArgDispatchTask(core, reply, SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, (app.inapp.Clearable) () -> cleared.set(true), 9).run();
        assertFalse(core.c0());
        // The new id is not adopted, which shows the reply stops before its id is applied.
        assertFalse("iid-8".equals(core.p.d()));
        assertEquals("{}", core.W().getString("insider_recommendation_endpoints", null));
        // The clearable runs on the refused path too.
        assertTrue(cleared.get());
        core.I(new JSONObject());
    }
}
