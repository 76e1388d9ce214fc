// Stand-in for the analytics Flutter plugin (its analytics instance and map-to-Bundle conversion), written from its callers.
package analytics;

import android.os.Bundle;

import java.util.Map;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsBridge {
    /** Set when the plugin is attached; null before. */
    public FirebaseAnalytics analytics;

    /** The map as a Bundle: strings, numbers, booleans and nested maps; null for null. */
    public static Bundle toBundle(Map map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Object entry : map.entrySet()) {
            String key = String.valueOf(((Map.Entry) entry).getKey());
            Object value = ((Map.Entry) entry).getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putLong(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Map) {
                bundle.putBundle(key, toBundle((Map) value));
            } else {
                throw new IllegalArgumentException("Unsupported value: " + value);
            }
        }
        return bundle;
    }
}
