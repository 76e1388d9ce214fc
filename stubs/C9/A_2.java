// Stand-in for the Branch SDK's PrefHelper (its SharedPreferences), written from its callers.
package C9;

import android.content.Context;
import android.content.SharedPreferences;

public final class A_2 {
    private final SharedPreferences prefs;

    public A_2(Context context) {
        prefs = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE);
    }

    /** getBool: false when unset. */
    public boolean c(String key) {
        return prefs.getBoolean(key, false);
    }

    /** getString: null when unset. */
    public String l(String key) {
        return prefs.getString(key, null);
    }

    /** The partner parameters. */
    public final k e = new k();
}
