package app.webview;

import android.webkit.WebChromeClient;

/** Carries out the Dart side's calls on the WebChromeClients it made. */
public class WebViewHolder extends WebChromeClientApi {
    /** A WebChromeClient whose synchronous callbacks answer with the value the Dart side set. */
    public static class WebChromeClientImpl extends WebChromeClient {
        public boolean synchronousReturnValue;
    }
}
