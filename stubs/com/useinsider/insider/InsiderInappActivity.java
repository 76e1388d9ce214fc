// Stand-in for the in-app SDK's in-app browser screen (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.inapp.TermsViewTask;

/** Opened with a link ("url") from an in-app; shows it in the SDK's web view with a close button, where http and https links stay. */
public class InsiderInappActivity extends Activity {
    /** This screen, as the context its views are built with. */
    public Context a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = this;
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new TermsViewTask(this, getIntent().getStringExtra("url"), container).run();
    }
}
