// Stand-in for the in-app SDK's smart-recommendation callback (the app's listener), written from its callers.
package callback;

import org.json.JSONObject;

public interface RecommendationCallback {
    /** Told the recommendations fetched: the back end's JSON, or an empty object when there are none. */
    void onRecommendations(JSONObject recommendations);
}
