// Stand-in for webview_flutter_android's reply to removeStrongReference, written from its callers.
package qa;

import android.util.Log;

public final class k {
    public final long identifier;

    public k(long identifier) {
        this.identifier = identifier;
    }

    /** A failed removal is logged; Dart still holds the instance. */
    public void a(boolean succeeded) {
        if (!succeeded) {
            Log.e("PigeonInstanceManager", "Failed to remove Dart strong reference with identifier: " + identifier);
        }
    }
}
