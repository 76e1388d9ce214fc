// Stand-in for the in-app SDK's in-app browser screen (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import app.inapp.ExternalLinkClient;

/** Opened with a link ("url") from an in-app; shows it in a WebView, where http and https links stay. */
public class InsiderInappActivity extends Activity {
    /** This screen, as the context its views are built with. */
    public Context a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = this;
        WebView webView = new WebView(this);
        webView.setWebViewClient(new ExternalLinkClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
