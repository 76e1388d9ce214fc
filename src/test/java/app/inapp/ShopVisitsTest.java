/*
 * Calls the shop tracking methods on a_2.f and reads what they recorded in a_2.f.a.g: custom
 * events for page views and tagged events, abandoned items for the cart and purchased items for a
 * purchase. lastEvent waits for the SDK's background work first, so the latest event is in the
 * list before a test checks its name and parameters. The product detail test also sets up an
 * in-app campaign triggered by that page view and waits for it to show.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.MainActivity;
import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.g_2;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The app tells the SDK what the user does in the shop: pages visited, products bought, events with products. */
public class ShopVisitsTest extends TestBackEnd {
    /**
     * Two fixed products used across tests; their ids p1 and p2 are what the assertions look for.
     */
    final CampaignEvent shoe = new CampaignEvent("p1", "Running shoe", new String[] {"shoes"}, "https://localhost/p1.png", 59.9, "EUR", false);
    final CampaignEvent jacket = new CampaignEvent("p2", "Rain jacket", new String[] {"jackets"}, "https://localhost/p2.png", 89.0, "EUR", false);

    /**
     * The SDK records events off the test thread, so awaitSdkWork runs before the list is read;
     * the newest event is at the end.
     */
    static JSONObject lastEvent() throws Exception {
        InsiderSdkTest.awaitSdkWork();
        List events = a_2.f.a.g.customEvents;
        return (JSONObject) events.get(events.size() - 1);
    }

    @Test
    public void aProductDetailPageVisitIsKeptAndShowsTheCampaignItTriggers() throws Exception {
        // The in-app message needs a running activity to be shown on.
        Robolectric.buildActivity(MainActivity.class).setup();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        // The session start reply defines campaign 301, with variant 3011, shown once
        // product_detail_page_view has happened once.
        g_2.f().i().notifySessionStart(new JSONObject("{'enhanced_inapps': [{'inapp_id': 301, 'variant_id': 3011,"
                + " 'condition': {'relationship': 'eq', 'events': [{'name': 'product_detail_page_view', 'repeats': 1, 'parameters': []}]},"
                + " 'content': {'type': 1, 'template_url': '" + server.baseUrl() + "/templates/welcome', 'template_layout': {'width': 0.8, 'height': 0.5, 'position': 4}}}]}"));
        // Waiting on an empty task queued after the session start lets the manager's executor
        // handle the campaign before the page view arrives.
        manager.executor.submit(() -> { }).get();
        a_2.f.visitProductDetailPage(shoe, Map.of("color", "red"));
        // Waits up to 5000 ms for campaign 301 to be shown.
        assertNotNull(InAppTriggerTest.shownWithin(manager, "301", 5000));
        JSONObject view = lastEvent();
        assertEquals("product_detail_page_view", view.getString("event_name"));
        assertEquals("red", view.getJSONObject("event_params").getString("color"));
        // The product's id goes into the event parameters as pid, next to the caller's own
        // parameters.
        assertEquals("p1", view.getJSONObject("event_params").getString("pid"));
        assertTrue(a_2.f.a.o.contains(shoe));
    }

    @Test
    public void aHomePageVisitGoesIntoTheSession() throws Exception {
        a_2.f.visitHomePage(Map.of("source", "ad"));
        JSONObject view = lastEvent();
        assertEquals("home_page_view", view.getString("event_name"));
        assertEquals("ad", view.getJSONObject("event_params").getString("source"));
    }

    @Test
    public void aListingPageVisitSendsItsCategoriesAndNoneWithoutThem() throws Exception {
        int before = a_2.f.a.g.customEvents.size();
        a_2.f.visitListingPage(new String[0], null);
        InsiderSdkTest.awaitSdkWork();
        // With no categories no listing event is recorded, so the count stays the same.
        assertEquals(before, a_2.f.a.g.customEvents.size());
        a_2.f.visitListingPage(new String[] {"shoes", "running"}, Map.of("sort", "price"));
        JSONObject view = lastEvent();
        assertEquals("listing_page_view", view.getString("event_name"));
        // The categories go in as the array ta, in the order given.
        assertEquals("running", view.getJSONObject("event_params").getJSONArray("ta").getString(1));
        assertEquals("price", view.getJSONObject("event_params").getString("sort"));
    }

    @Test
    public void theCartPagePutsEachProductInTheCart() throws Exception {
        a_2.f.visitCartPage(new CampaignEvent[] {shoe, jacket}, Map.of("coupon", "SPRING"));
        InsiderSdkTest.awaitSdkWork();
        List cart = a_2.f.a.g.abandonedItems;
        // Each product in the cart becomes its own entry, in the order given, so the jacket is
        // second.
        assertEquals(2, cart.size());
        assertEquals("p2", ((Map) cart.get(1)).get("product_id"));
    }

    @Test
    public void aPurchaseOfSeveralProductsRecordsEachAndTheConfirmationPage() throws Exception {
        a_2.f.itemsPurchased(new CampaignEvent[] {shoe, jacket}, Map.of("e_guid", "sale-9"));
        // A purchase also records a confirmation_page_view event.
        assertEquals("confirmation_page_view", lastEvent().getString("event_name"));
        List bought = a_2.f.a.g.purchasedItems;
        assertEquals(2, bought.size());
        // e_guid is stored on each purchased item as sale_id.
        assertEquals("sale-9", ((Map) bought.get(1)).get("sale_id"));
        assertEquals("p2", ((Map) bought.get(1)).get("product_id"));
    }

    @Test
    public void anEventWithProductsCarriesThem() throws Exception {
        a_2.f.tagEvent("wishlist_shared", new CampaignEvent[] {shoe}, Map.of("channel", "mail"));
        JSONObject event = lastEvent();
        assertEquals("wishlist_shared", event.getString("event_name"));
        assertEquals("mail", event.getJSONObject("event_params").getString("channel"));
        // Products go into the event parameters as a products array of objects with pid.
        assertEquals("p1", event.getJSONObject("event_params").getJSONArray("products").getJSONObject(0).getString("pid"));
    }
}
