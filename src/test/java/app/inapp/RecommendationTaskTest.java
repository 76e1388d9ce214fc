/*
 * Asks a_2.f for smart recommendation 1 for a product, waits for the listener, then checks the
 * product list, the recorded impression for id 1 and a logged click.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.TestBackEnd;
import com.useinsider.insider.a_2;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;

/** A smart recommendation fetched from the endpoint the session reply named. */
public class RecommendationTaskTest extends TestBackEnd {
    @Test
    public void theListenerGetsTheProductsAndTheImpressionIsCounted() throws Exception {
        AtomicReference<JSONObject> received = new AtomicReference<>();
        CampaignEvent product = new CampaignEvent("p9", "Trail shoe", new String[] {"shoes"}, "https://localhost/p9.png", 79.0, "EUR", false);
        // received::set is the listener; the answer comes asynchronously, so the loop polls up to
        // 100 times at 50 ms, about 5 seconds.
        a_2.f.getSmartRecommendation(1, product, "en_US", "EUR", received::set);
        for (int i = 0; i < 100 && received.get() == null; i++) Thread.sleep(50);
        // p1 is the first product id in the reply the test back end gives for this recommendation.
        assertEquals("p1", received.get().optJSONArray("data").optJSONObject(0).optString("id"));
        assertTrue(((ArrayList) a_2.f.a.i.second).contains(1));
        // A click on the recommendation that was seen is logged.
        a_2.f.recommendationClicked(1, product);
        assertTrue(a_2.f.a.i.getRecommendationSet(product).contains(1));
        java.util.List logs = a_2.f.a.g.recommendationLogs;
        // The click is the newest entry, so it is read from the end of the log.
        assertEquals("click", ((java.util.Map) logs.get(logs.size() - 1)).get("action"));
    }
}
