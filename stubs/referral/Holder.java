// Stand-in for the referral SDK's per-process holder (its store), written from its callers.
package referral;

import android.content.Context;

public final class Holder {
    private static Holder instance;

    public final Store store = new Store();

    public static synchronized Holder getInstance(Context context) {
        if (instance == null) {
            instance = new Holder();
        }
        return instance;
    }
}
