// Stand-in for the Branch SDK's logger, written from its callers.
package C9;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    /** Logs a warning. */
    public static void h(String message) {
        Log.w("BranchSDK", message);
    }
}
