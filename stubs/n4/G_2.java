// Stand-in for the Facebook SDK's Utility (here: the app's name), written from its callers.
package n4;

import android.content.Context;

public final class G_2 {
    private G_2() {
    }

    /** The app's label as the launcher shows it. */
    public static String n(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** getGraphMeRequestWithCacheAsync: the profile comes from the Graph API, which can't be reached here, so the request fails. */
    public static void q(String accessToken, login.ProfileCallback callback) {
        callback.onFailure("The Graph API can't be reached");
    }
}
