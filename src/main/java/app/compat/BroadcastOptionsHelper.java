package app.compat;

import android.app.BroadcastOptions;

/** Fills in broadcast options (API 34 and later). */
public final class BroadcastOptionsHelper {
    private BroadcastOptionsHelper() {
    }

    /** Lets receivers see the sender's identity. */
    public static BroadcastOptions configure(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
