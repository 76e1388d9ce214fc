/*
 * Consumer that copies one key's value from a JSON object into a LinkAction's jsonParams map.
 */
package app.inapp;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntryCopier implements Consumer {

    public final LinkAction target;
    public final JSONObject source;

    public JsonEntryCopier(LinkAction target, JSONObject source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void accept(Object obj) {
        String key = (String) obj;
        try {
            // target.jsonParams must already be non-null. A JSONException from get is logged, and
            // that key is skipped.
            target.jsonParams.put(key, source.get(key));
        } catch (JSONException e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
