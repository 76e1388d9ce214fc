/*
 * Fetches smart recommendations for one recommendation ID on whatever thread runs it and hands the
 * parsed JSON to the callback. run builds the request URL from the stored endpoint template and
 * the language, currency and product, requests it, records a view, and adds the ID to the
 * tracker's list when data came back. An empty URL returns an empty JSONObject at once, with no
 * request and no tracking.
 */
package app.inapp;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

import app.support.core.TaskHolder;

public final class RecommendationTask implements Runnable {
    public final int recommendationId;
    public final String language;
    public final String currency;
    public final CampaignEvent product;
    public final callback.RecommendationCallback listener;
    public final Context context;
    public final TaskHolder tracker;

    public RecommendationTask(int id, String language, String currency, CampaignEvent product, callback.RecommendationCallback listener, Context context, TaskHolder tracker) {
        this.recommendationId = id;
        this.language = language;
        this.currency = currency;
        this.product = product;
        this.listener = listener;
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        TaskHolder tracker = this.tracker;
        int recommendationId = this.recommendationId;
        try {
            JSONObject result = new JSONObject();
            String url = RecommendationUtils.buildUrl(recommendationId, this.language, this.currency, this.product, RecommendationUtils.getEndpoints());
            String params = "{ 'recommendationID': '" + recommendationId + "', 'url': '" + url + "' }";
            InsiderLogger.logValue(Log.INFO, LogMessage.getSmartRecommendationRequestURL, url);
            RemoteLogger.log("smart_recommender", "Get smart recommender triggered.", params, "RecommendationEngine-getSmartRecommendation");
            if (url.length() == 0) {
                this.listener.onRecommendations(result);
                return;
            }
            // The response string is taken from field b of the call's result; a null or empty
            // string leaves result as an empty object, which the listener still receives.
            String response = (String) com.useinsider.insider.h_2.d(url, null, this.context, false, EventType.RECOMMENDATION).b;
            if (response != null && response.length() > 0) {
                // Malformed JSON throws to the outer catch, so the listener is not called in that
                // case.
                result = new JSONObject(response);
                RemoteLogger.log("smart_recommender", "Recommendations received.", params, "RecommendationEngine-getSmartRecommendation");
            } else {
                RemoteLogger.log("smart_recommender", "Recommendations data is empty.", params, "RecommendationEngine-getSmartRecommendation");
            }
            // getClass() throws NullPointerException when tracker is null; the outer catch then
            // returns without calling the listener.
            tracker.getClass();
            try {
                // The view is recorded whether or not any data came back.
                TaskHolder.trackRecommendation(recommendationId, "view", null, url);
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            try {
                // The ID is added to the tracker's second list only when the response has a
                // non-empty data array, and only once, so repeated runs for the same ID leave a
                // single entry.
                if (result.length() > 0 && result.has("data") && result.getJSONArray("data").length() > 0) {
                    ArrayList impressions = (ArrayList) tracker.second;
                    if (!impressions.contains(recommendationId)) {
                        impressions.add(recommendationId);
                    }
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            this.listener.onRecommendations(result);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
