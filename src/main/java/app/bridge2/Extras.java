package app.bridge2;

import android.util.ArrayMap;

/**
 * Tags carried by a capture request and its images.
 */
public class Extras {
    public static final Extras EMPTY = new Extras(new ArrayMap<>());

    public final ArrayMap values;

    public Extras(ArrayMap values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }
}
