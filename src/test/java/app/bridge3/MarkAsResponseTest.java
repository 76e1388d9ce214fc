package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.TestBackEnd;
import app.inapp.Logger2;
import app.inapp.PsinozaClient;
import app.inapp.SdkState;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** App cards' mark-as response (DeferredTask kind 4): logged with the back end's answer and handed to the card dispatcher. */
public class MarkAsResponseTest extends TestBackEnd {
    @Test
    public void theBackEndsAnswerIsLoggedAndDispatched() throws Exception {
        SdkState.debugMode = true;
        Logger2.entries.clear();
        PsinozaClient client = (PsinozaClient) com.useinsider.insider.g_2.f().b(PsinozaClient.class);
        AtomicReference<Object> told = new AtomicReference<>();
        client.markAsUnread(new String[] {"c2"}, error -> told.set(error != null ? error : "done"));
        for (int i = 0; i < 100 && told.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("done", told.get());
        client.executor.submit(() -> { }).get();
        JSONObject entry = null;
        for (JSONObject e : Logger2.entries) {
            if (e.getString("message").equals("Successfully received Mark as unread response.")) entry = e;
        }
        assertEquals("[\"c2\"]", entry.getJSONObject("payload").getJSONArray("updated").toString());
        assertEquals("InsiderAppCards-markAsUnRead", entry.getString("location"));
        StringBuilder dispatched = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("[INSIDER][appCardsMarkAsUnReadResponse]")) dispatched.append(item.msg);
        assertTrue(dispatched.toString().contains("updated"));
        SdkState.debugMode = false;
    }
}
