/*
 * Checks how RecommendationUtils turns a stored endpoint template into a recommendation URL:
 * locale, currency and categories filled in, category templates repeated per category,
 * placeholders replaced with URL-encoded product values, and a template cache that concurrent
 * first calls all see filled.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.TestBackEnd;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import org.junit.Test;

/** Recommendation URLs from the endpoint templates the session reply brings. */
public class RecommendationUtilsTest extends TestBackEnd {
    @Test
    public void theStoredTemplateTakesLocaleCurrencyAndTheProductsCategories() {
        CampaignEvent product = new CampaignEvent("p1", "Running shoe", new String[] {"shoes", "running"}, "https://localhost/p1.png", 59.9, "EUR", false);
        // Categories are joined with *, so shoes and running become shoes*running; id 2 below has
        // no stored template and gives the empty string.
        assertEquals("https://localhost:18443/recommendation/1?locale=en_US&currency=EUR&category=shoes*running",
                RecommendationUtils.buildUrl(1, "en_US", "EUR", product, RecommendationUtils.getEndpoints()));
        assertEquals("", RecommendationUtils.buildUrl(2, "en_US", "EUR", product, RecommendationUtils.getEndpoints()));
    }

    @Test
    public void categoryTemplatesRepeatForEachCategoryAndPlaceholdersTakeProductValues() {
        CampaignEvent product = new CampaignEvent("p 1", "Shoe", new String[] {"a", "b"}, "", 10.0, "EUR", false);
        // The bracketed category template is repeated once per category and the copies are joined
        // with * and URL-encoded; productID "p 1" encodes its space as %20, and {unknown}, having
        // no product value, is left as written.
        assertEquals("f=" + android.net.Uri.encode("[category][-][a]*[category][-][b]") + "&id=p%201&x={unknown}",
                RecommendationUtils.replacePlaceholders(RecommendationUtils.replaceCategoryTemplates("f=[category][-][{category}]&id={productID}&x={unknown}", new String[] {"a", "b"}), product));
    }

    @Test
    public void tasksStartedTogetherOnAnEmptyCacheAllGetTheirUrl() throws Exception {
        // The race on an empty cache depends on timing, so 3000 rounds of three concurrent tasks
        // on the shared executor give it many chances to show; each round clears endpoints first.
        for (int round = 0; round < 3000; round++) {
            RecommendationUtils.endpoints.clear();
            List<Future<String>> urls = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                urls.add(RecommendationUtils.executor.submit(() -> RecommendationUtils.buildUrl(1, "en_US", "EUR", null, RecommendationUtils.getEndpoints())));
            }
            for (Future<String> url : urls) {
                // An empty URL would mean a task read the cache before the template was in it.
                assertNotEquals("", url.get());
            }
        }
    }
}
