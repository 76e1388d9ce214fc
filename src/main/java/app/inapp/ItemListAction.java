/*
 * Parses a config's "items" array into RichInappMessage entries and keeps the raw config alongside
 * them.
 */
package app.inapp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemListAction extends BaseMessage {

    public final ArrayList<RichInappMessage> items;
    public final JSONObject json;

    public ItemListAction(JSONObject config) throws JSONException {
        super(23);
        this.json = config;
        this.items = new ArrayList<>();
        // A missing or null "items" leaves the list empty. A non-array value makes getJSONArray
        // throw out of the constructor.
        if (config.has("items") && !config.isNull("items")) {
            JSONArray array = config.getJSONArray("items");
            for (int index = 0; index < array.length(); index++) {
                // An element that is not an object, or fails to parse, is skipped, so the list
                // keeps the order of the remaining items.
                try {
                    JSONObject itemObj = array.getJSONObject(index);
                    RichInappMessage item = new RichInappMessage(itemObj);
                    items.add(item);
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
