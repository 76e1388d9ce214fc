/*
 * Parses a link action: its required type, three URL strings, optional JSON parameters and
 * optional key-value pairs.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LinkAction extends InappMessage {

    public final String type;
    public final ArrayList<HashMap<String, String>> keyValuePairs;
    public final HashMap jsonParams;
    public final String urlScheme;
    public final String internalBrowserUrl;
    public final String externalBrowserUrl;

    public LinkAction(JSONObject config) throws JSONException {
        super(23);
        // getString throws when type is missing, which fails the whole parse. optString gives an
        // empty string for any absent URL.
        String type = config.getString("type");
        this.type = type;
        this.urlScheme = config.optString("url_scheme");
        this.internalBrowserUrl = config.optString("internal_browser_url");
        this.externalBrowserUrl = config.optString("external_browser_url");
        // "json" holds JSON text that is parsed and copied key by key. When it is absent or null,
        // the map stays null.
        if (config.has("json") && !config.isNull("json")) {
            // Assigned before the copy, because JsonEntryCopier writes into this field while the
            // constructor is still running.
            jsonParams = new HashMap();
            JSONObject payload = new JSONObject(config.getString("json"));
            payload.keys().forEachRemaining(new JsonEntryCopier(this, payload));
        } else {
            jsonParams = null;
        }
        if (config.has("key_value") && !config.isNull("key_value")) {
            keyValuePairs = new ArrayList<>();
            JSONArray pairs = config.getJSONArray("key_value");
            for (int i = 0; i < pairs.length(); i++) {
                try {
                    JSONObject pair = pairs.getJSONObject(i);
                    // Each complete pair becomes its own one-entry map, so {"key":"a","value":"b"}
                    // gives {a=b}. Entries missing either field are skipped, and malformed ones
                    // are logged and skipped.
                    if (pair.has("key") && pair.has("value")) {
                        String key = pair.getString("key");
                        String value = pair.getString("value");
                        HashMap<String, String> entry = new HashMap<>();
                        entry.put(key, value);
                        keyValuePairs.add(entry);
                    }
                } catch (JSONException e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
            }
        } else {
            keyValuePairs = null;
        }
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void trackView() {
        BaseMessage.track(this);
    }
}
