/*
 * Runs a RecommendationTask synchronously for recommendation id 1 and checks two effects. The
 * listener receives the reply JSON, whose first data item has id p1, and the TaskHolder's second
 * list gains the id 1 as an impression.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.TestBackEnd;
import app.support.core.TaskHolder;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A smart recommendation fetched from the endpoint the session reply named. */
public class RecommendationTaskTest extends TestBackEnd {
    @Test
    public void theListenerGetsTheProductsAndTheImpressionIsCounted() {
        CampaignEvent product = new CampaignEvent("p9", "Trail shoe", new String[] {"shoes"}, "https://localhost/p9.png", 79.0, "EUR", false);
        AtomicReference<JSONObject> received = new AtomicReference<>();
        TaskHolder tracker = new TaskHolder(12);
        new RecommendationTask(1, "en_US", "EUR", product, received::set, RuntimeEnvironment.getApplication(), tracker).run();
        assertEquals("p1", received.get().optJSONArray("data").optJSONObject(0).optString("id"));
        // The second field is used as a raw ArrayList, so it is cast before calling contains.
        assertTrue(((ArrayList) tracker.second).contains(1));
    }
}
