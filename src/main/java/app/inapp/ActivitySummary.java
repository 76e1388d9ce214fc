package app.inapp;

import java.util.ArrayList;

/** What the user did with one app card: its conversions (clicks and views), each with its time. */
public final class ActivitySummary {
    public final ArrayList<Conversion> conversions = new ArrayList<>();

    public static final class Conversion {
        public final Type2 type;
        /** When it happened, in epoch seconds. */
        public final long timestamp;

        public Conversion(Type2 type, long timestamp) {
            this.type = type;
            this.timestamp = timestamp;
        }

        public enum Type2 {
            CLICK,
            VIEW
        }
    }
}
