package app.bundles;

import android.os.Bundle;

/** Events that carry a Bundle. */
public final class BundleEvents {
    private BundleEvents() {
    }

    public interface Listener {
        void onEvent(Bundle bundle);
    }
}
