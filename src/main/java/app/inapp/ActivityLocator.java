package app.inapp;

import android.app.Activity;

/**
 * Returns the current Activity of the active Insider instance,
 * or null when there is none.
 */
public abstract class ActivityLocator {


    public static Activity getCurrentActivity() {
        try {
            // Returns null when there is no core instance; exceptions are reported and also turn
            // into null.
            com.useinsider.insider.c_2 core = com.useinsider.insider.a_2.f.a;
            if (core == null) return null;
            return core.d_4;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return null;
        }
    }
}
