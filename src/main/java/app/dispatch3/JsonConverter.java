/*
 * Converts a JSONObject into nested HashMaps and ArrayLists by recursion. toMap walks the keys,
 * and toValue turns each nested object into a map, each array into a list, and JSON null into Java
 * null.
 */
package app.dispatch3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns JSON into the maps and lists a channel carries; JSON null becomes null.
 */
public final class JsonConverter {
    public static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Strings, numbers and booleans pass through as the parser produced them. For example, [1,
        // null] becomes a list holding 1 and null.
        return value == JSONObject.NULL ? null : value;
    }
}
