package app.relay;

import app.bundles.BundleEvents;

/** Passes bundle events on to its listener. */
public final class BundleRelay {
    public final BundleEvents.Listener listener;

    public BundleRelay(BundleEvents.Listener listener) {
        this.listener = listener;
    }
}
