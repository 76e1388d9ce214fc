// Stand-in for the in-app SDK's push-click activity (it opens the app and finishes), written from its callers.
package com.useinsider.insider;

import android.app.Activity;

public class InsiderActivity extends Activity {
    /** A value the activity keeps; the push-click task reads it. */
    public static int a;

    /** Finishes this activity. */
    public void a() {
        finish();
    }

    /** What the activity hands its background work, to be reached again when that work is done. */
    public interface a_2 {
    }
}
