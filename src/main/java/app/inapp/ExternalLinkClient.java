/*
 * Keeps http and https links loading in the WebView and cancels loading of every other scheme by
 * returning true.
 */
package app.inapp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkClient extends WebViewClient {
	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		return !url.startsWith("http://") && !url.startsWith("https://");
	}
}
