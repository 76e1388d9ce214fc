// Stand-in for the in-app SDK's push-click activity (it opens the app and finishes), written from its callers.
package com.useinsider.insider;

import android.app.Activity;
import android.os.Bundle;

public class InsiderActivity extends Activity {
    /** A value the activity keeps; the push-click task reads it. */
    public static int a;

    /**
     * Opened by a push's tap with the push's content intent: a tap on an interactive push's slide
     * goes into the session's interactive log, and the push-click task (app.dispatch3.DispatchTask
     * 15) keeps the intent and opens the app.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("slide_id")) {
            com.useinsider.insider.a_2.f.a.g.addInteractiveLog(getIntent(), "slide_id");
        }
        new app.dispatch3.DispatchTask(this, getIntent(), new io.sentry.flutter.a_2(0, this), 15).run();
    }

    /** Finishes this activity. */
    public void a() {
        finish();
    }

    /** What the activity hands its background work, to be reached again when that work is done. */
    public interface a_2 {
    }
}
