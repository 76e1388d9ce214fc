package app.bridge2;

import android.util.ArrayMap;

/**
 * Tags that can still be added to.
 */
public final class MutableTagBundle extends Extras {
    public MutableTagBundle(ArrayMap values) {
        super(values);
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle(new ArrayMap());
    }
}
