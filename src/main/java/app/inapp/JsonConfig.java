/*
 * Wraps a JSON config and an optional parsed layout. LayoutParams reads sizes and margins from a
 * JSON object and falls back to zero for anything missing.
 */
package app.inapp;

import org.json.JSONObject;

public final class JsonConfig {
    public JSONObject json;
    public LayoutParams layout;

    public boolean hasKey(String key) {
        // A null json gives false instead of throwing.
        return (json != null && json.has(key));
    }

    public String getStringOrEmpty(String key) {
        // A null json or a missing key throws inside the try. In both cases the exception is
        // handed to the handler and an empty string is returned.
        try {
            return json.getString(key);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return "";
    }

    public static final class LayoutParams {

        public float width = 0;
        public float height = 0;
        public int position;
        public float verticalMargin = 0;
        public float horizontalMargin = 0;
        public float widthInPx = 0;
        public float heightInPx = 0;
        public float verticalMarginInPx = 0;
        public float horizontalMarginInPx = 0;

        public LayoutParams(JSONObject json) {
            // Parsing stops at the first field that fails. Earlier fields keep their values and
            // later ones stay at their defaults, with position at 0.
            try {
                // Width and height are scaled by 100, so 0.5 becomes 50. The margin fields and all
                // the pixel fields are kept as given.
                if (json.has("width")) width = (float) json.getDouble("width") * 100;
                if (json.has("height")) height = (float) json.getDouble("height") * 100;
                if (json.has("position")) position = json.getInt("position");
                if (json.has("verticalMargin")) verticalMargin = (float) json.getDouble("verticalMargin");
                if (json.has("horizontalMargin"))
                    horizontalMargin = (float) json.getDouble("horizontalMargin");
                if (json.has("width_in_px")) widthInPx = (float) json.getDouble("width_in_px");
                if (json.has("height_in_px")) heightInPx = (float) json.getDouble("height_in_px");
                if (json.has("vertical_margin_in_px"))
                    verticalMarginInPx = (float) json.getDouble("vertical_margin_in_px");
                if (json.has("horizontal_margin_in_px"))
                    horizontalMarginInPx = (float) json.getDouble("horizontal_margin_in_px");
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
    }
}
