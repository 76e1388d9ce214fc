/*
 * Tests debug logging, the integration wizard's feed and the remote log. Debug output is read
 * through Robolectric's ShadowLog under tags of the form [INSIDER][message name]. The wizard test
 * connects with a token and reads what the test back end received for that token, and the
 * remote-log test reads the static entry list directly.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import app.TestBackEnd;
import com.useinsider.insider.g_2;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Debug logging, the remote log and the integration wizard's feed to the back end. */
public class InsiderLoggerTest extends TestBackEnd {
    /**
     * Blocks until an empty task has run on the scheduled executor held by ExecutorHolder.
     */
    static void awaitWizard() throws Exception {
        ((ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get()).submit(() -> { }).get();
    }

    static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        // Joins every message logged under the tag; when nothing was logged, the result is an
        // empty string.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg);
        return text.toString();
    }

    @Test
    public void debugModeLogsEachMessageWithItsTemplate() {
        // With debug mode off nothing is logged, so the joined text below is empty.
        SdkState.debugMode = false;
        InsiderLogger.logValue(Log.INFO, LogMessage.universalLinkHasBeenSet, "app://x");
        assertEquals("", logged("[INSIDER][universalLinkHasBeenSet]"));
        SdkState.debugMode = true;
        InsiderLogger.logValue(Log.INFO, LogMessage.universalLinkHasBeenSet, "app://x");
        InsiderLogger.log(Log.INFO, LogMessage.retriedQueuedRequests, "3");
        // The value is wrapped in a JSON object, so its slashes come out escaped as \/.
        assertTrue(logged("[INSIDER][universalLinkHasBeenSet]").contains("Universal Link: {\"value\":\"app:\\/\\/x\"}."));
        assertEquals("Retry Step: 3.", logged("[INSIDER][retriedQueuedRequests]"));
    }

    @Test
    public void theWizardFeedsEnabledMessagesOnceConnected() throws Exception {
        IntegrationWizard wizard = g_2.f().g();
        // Tracked before connectWizard, so it is not fed; only one entry arrives afterwards, so
        // sessionStartRequest is not fed either.
        InsiderLogger.trackJson(LogMessage.tagEvent, new JSONObject().put("name", "dropped"));
        com.useinsider.insider.a_2.f.connectWizard("qr-token");
        InsiderLogger.trackJson(LogMessage.tagEvent, new JSONObject().put("name", "queued"));
        InsiderLogger.trackJson(LogMessage.sessionStartRequest, new JSONObject());
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        awaitWizard();
        // Waiting twice also covers a task queued by one that ran during the first wait.
        awaitWizard();
        assertTrue(wizard.connected.get());
        assertEquals(1, server.wizardFeed("qr-token").size());
        assertEquals("tagEvent", server.wizardFeed("qr-token").get(0).getString("method"));
        wizard.terminate();
        awaitWizard();
        // terminate clears the token and makes exactly one request to /wizard/terminate.
        assertEquals(null, wizard.connectionToken);
        assertEquals(1, server.requests("/wizard/terminate").size());
    }

    @Test
    public void theRemoteLogKeepsEachEntryWithItsSession() throws Exception {
        // The entry list is static, so it is cleared so that entries.get(0) is this call's entry.
        RemoteLogger.entries.clear();
        RemoteLogger.logFailure("error", "Event name is empty.", "InsiderCore-filterInvalidEventParams", new JSONObject());
        JSONObject entry = RemoteLogger.entries.get(0);
        assertEquals("error", entry.getString("level"));
        assertEquals(RemoteLogger.sessionId, entry.getString("session_id"));
    }
}
