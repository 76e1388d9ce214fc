// Stand-in for the JavaScript bridge's promise helper (reports a failed promise's error), written from its callers.
package jsbridge;

import android.util.Log;

public final class Promise {
    private Promise() {
    }

    public static void reportError(Throwable error) {
        Log.e("Promise", "The promise failed", error);
    }
}
