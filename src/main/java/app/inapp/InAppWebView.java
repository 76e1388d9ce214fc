/*
 * Shows an in-app template inside a transparent WebView. loadTemplate sets the view up and
 * attaches an InAppWebViewClient, then loads the template URL. The client fetches that URL itself
 * on the WebView's request thread and returns the page body. When the page finishes, the client
 * attaches the container layout to the controller's decor view and posts an INAPP_SEEN event.
 * Every load failure sets the volatile templateLoadFailed flag, clears InAppState.isShowing and
 * removes the view through removeWebView. On the drawing side, onSizeChanged builds clipRect, and
 * onDraw uses it with cornerRadii to clear the pixels outside a rounded rectangle.
 */
package app.inapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;

import com.useinsider.insider.CallbackHolder;
import com.useinsider.insider.IdentifierUtils;

public final class InAppWebView extends WebView {
    /**
     * Created once on the first loadTemplate call, then reused by every instance that calls it.
     */
    public static volatile WebChromeClient sharedChromeClient;
    /**
     * Passed to Path.addRoundRect, which expects eight values, an x/y radius pair for each corner.
     * It is not set in this file.
     */
    public float[] cornerRadii;
    /**
     * Captured by loadTemplate as the client's callback, so it must be assigned before
     * loadTemplate runs. onPageFinished reads the capture and inappHolder fields from it.
     */
    public KeyboardCheckCallback container;
    public Path clipPath;
    public RectF clipRect;
    /**
     * While true, invalidate posts no further deferred redraw.
     */
    public boolean redrawScheduled;
    /**
     * Volatile because cleanupWebView can set it from the request thread while onPageFinished
     * reads it on the UI thread.
     */
    public volatile boolean templateLoadFailed;
    public float viewHeight;
    public float viewWidth;

    public interface Listener {
        void checkKeyboard();
    }

    public static final class InAppWebViewClient extends WebViewClient {
        public final Listener callback;
        public final InappController listener;
        public final String payloadJson;
        public final JSONObject requestBody;
        public final String templateUrl;
        public final InAppWebView webView;

        public InAppWebViewClient(InAppWebView webView, String templateUrl, InappController listener, String payloadJson, KeyboardCheckCallback callback, JSONObject requestBody) {
            this.webView = webView;
            this.templateUrl = templateUrl;
            this.listener = listener;
            this.payloadJson = payloadJson;
            this.callback = callback;
            this.requestBody = requestBody;
        }

        /**
         * The "\\A" delimiter matches only at the start of input, so the whole stream becomes one
         * token. An empty stream yields "".
         */
        public static String readStream(InputStream inputStream) {
            Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (this.webView.templateLoadFailed) {
                RemoteLogger.log("inapp", "onPageFinished called but templateLoadFailed = true, skipping INAPP_SEEN callback", this.payloadJson, "InsiderView-onPageFinished");
                return;
            }
            // From here on, the template loaded without any error that set templateLoadFailed.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            KeyboardCheckCallback keyboardCheckCallback = (KeyboardCheckCallback) this.callback;
            InappActionListener inappActionListener = keyboardCheckCallback.capture;
            FrameLayout containerLayout = keyboardCheckCallback.inappHolder.containerLayout;
            InappController controller = inappActionListener.controller;
            try {
                boolean suitable = controller.isContainerAttached();
                InappController.InappConfig campaign = controller.config;
                // If the container is not attached, only a failure with the campaign's inapp and
                // variant ids is logged; the seen event below is still posted.
                if (suitable) {
                    if (inappActionListener.flag) {
                        // The impression count rises only when the action listener's flag is set.
                        controller.impressionCount++;
                    }
                    // The content view stays hidden but keeps its layout space.
                    controller.containerLayout.setVisibility(View.INVISIBLE);
                    // containerLayout is the holder's layout; it goes onto the controller's decor
                    // view while the controller's own layout stays invisible.
                    controller.decorView.addView(containerLayout);
                    RemoteLogger.log("web_view", "Webview has been added to the superview.", inappActionListener.text, "Inapp-show");
                } else {
                    RemoteLogger.logWithData("inapp", InAppFailureReason.DECORVIEW_OR_INSIDER_LAYOUT_NOT_SUITABLE_IN_CONTENT.getMessage(), "Inapp-show",
                            new JSONObject().put("inapp_id", campaign.inappId).put("variant_id", campaign.variantId));
                }
            } catch (Exception e) {
                CallbackHolder.errorReporter.reportException(e);
            }
            try {
                // The type is sent as the enum ordinal, so reordering CallbackType changes the value
                // sent. If payloadJson does not parse, no event is posted.
                JSONObject seenEvent = new JSONObject().put("type", CallbackType.INAPP_SEEN.ordinal()).put("data", new JSONObject(this.payloadJson));
                // Posted to the main looper with a 200 ms delay, so the event reaches its handler
                // after the view has been added.
                new Handler(Looper.getMainLooper()).postDelayed(new CampaignTask(1, seenEvent), 200L);
            } catch (Exception e) {
                CallbackHolder.errorReporter.reportException(e);
            }
            RemoteLogger.log("inapp", InAppFailureReason.TEMPLATE_REQUEST_SUCCESSFULLY_COMPLETED.getMessage(), this.payloadJson, "InsiderCore-browse");
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the null URL itself.
            if (url == null) {
                return false;
            }
            // Both branches return true, so the WebView never navigates on its own. Prefixed URLs
            // and all other URLs reach the controller with different message arguments.
            if (url.startsWith("insiderurl")) {
                this.listener.handleWebViewMessage(5, url, 9);
                return true;
            }
            this.listener.handleWebViewMessage(6, url, 3);
            return true;
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            String url = request.getUrl().toString();
            // The status is logged as 0 when no response object is given.
            RemoteLogger.log("inapp", "onReceivedHttpError called - URL: " + url + ", Status: " + (response != null ? response.getStatusCode() : 0), this.payloadJson, "InsiderView-onReceivedHttpError");
            // Only an error on the template URL itself, compared case-sensitively, tears the view
            // down. Errors on sub-resources are only logged.
            if (this.templateUrl.equals(url)) {
                RemoteLogger.log("inapp", "Removing WebView due to HTTP error on template URL", this.payloadJson, "InsiderView-onReceivedHttpError");
                this.webView.templateLoadFailed = true;
                InAppWebView.removeWebView(this.webView, view, view.isAttachedToWindow());
                InAppState.isShowing = false;
                RemoteLogger.log("inapp", InAppFailureReason.TEMPLATE_REQUEST_FAILED.getMessage(), this.payloadJson, "InsiderView-onReceivedHttpError");
            }
            super.onReceivedHttpError(view, request, response);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This overload tears the view down for any error it receives, without checking which
            // URL failed.
            this.webView.templateLoadFailed = true;
            InAppWebView.removeWebView(this.webView, view, view.isAttachedToWindow());
            InAppState.isShowing = false;
            super.onReceivedError(view, errorCode, description, failingUrl);
            RemoteLogger.log("inapp", "onReceivedError - Cleared InApp state. Error: " + errorCode + ", " + description, this.payloadJson, "InsiderView-onReceivedError");
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Unlike the older overload, this one is called for any failing resource, not only the
            // main page; only a failure of the main page tears the view down.
            if (!request.isForMainFrame()) {
                return;
            }
            this.webView.templateLoadFailed = true;
            InAppWebView.removeWebView(this.webView, view, view.isAttachedToWindow());
            InAppState.isShowing = false;
            RemoteLogger.log("inapp", InAppFailureReason.TEMPLATE_REQUEST_FAILED.getMessage(), this.payloadJson, "InsiderView-onReceivedError");
            super.onReceivedError(view, request, error);
        }

        // Loads the template itself with a signed POST request and decrypts it unless it is plain HTML.
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Requests without a URL and every URL other than the template, compared ignoring
            // case, are left to the WebView's own loading.
            if (request == null || request.getUrl() == null) {
                return super.shouldInterceptRequest(view, request);
            }
            String url = request.getUrl().toString();
            String templateUrl = this.templateUrl;
            if (templateUrl == null || !url.equalsIgnoreCase(templateUrl)) {
                return super.shouldInterceptRequest(view, request);
            }
            HttpURLConnection connection = null;
            try {
                // The same timestamp goes into the ts header and into the encoding of the version
                // header and of the body. It is also the key input for decryption unless the
                // server sends back its own ts.
                String timestamp = String.valueOf(IdentifierUtils.currentTimestamp());
                // The header carries only the payload field of the encoded version object.
                String sdkVersion = BaseMessage.obfuscate(timestamp, new JSONObject().put("version", "16.0.7-nh"), true).getString("payload");
                String body;
                try {
                    body = BaseMessage.obfuscate(timestamp, this.requestBody, true).toString();
                } catch (Exception e) {
                    CallbackHolder.errorReporter.reportException(e);
                    body = new JSONObject().toString();
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("x-sdk-version", sdkVersion);
                connection.setRequestProperty("ts", timestamp);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                // Connecting and reading each time out after 10 seconds. A timeout throws and ends
                // in the 500 response below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int responseCode = connection.getResponseCode();
                // Only a 2xx status yields content. Any other status cleans up and returns an
                // empty page with the server's own status code.
                if (responseCode >= 200 && responseCode < 300) {
                    InputStream inputStream = connection.getInputStream();
                    String template = readStream(inputStream);
                    inputStream.close();
                    // A ts header from the server replaces the request timestamp for decryption.
                    String headerField = connection.getHeaderField("ts");
                    if (headerField != null) {
                        timestamp = headerField;
                    }
                    // A body whose trimmed text starts with '<', for example "  <html>", is taken
                    // as HTML and left as is. Anything else is decrypted.
                    if (!template.trim().startsWith("<")) {
                        try {
                            String decrypted = BaseMessage.decrypt(template, timestamp);
                            // A null or empty result, or an exception during decryption, leaves
                            // the raw body in place.
                            if (decrypted == null || decrypted.isEmpty()) {
                                RemoteLogger.log("inapp", "Template decryption returned null or empty", this.payloadJson, "InsiderView-shouldInterceptRequest");
                            } else {
                                template = decrypted;
                            }
                        } catch (Exception e) {
                            RemoteLogger.log("inapp", "Template decryption failed, using cleartext: " + e.getMessage(), this.payloadJson, "InsiderView-shouldInterceptRequest");
                        }
                    }
                    // An empty template, for example "   ", is treated as a failure: the view is
                    // cleaned up and an empty 204 page is returned.
                    if (template.trim().isEmpty()) {
                        RemoteLogger.log("inapp", "Template content is empty after decryption - cleaning up InApp state", this.payloadJson, "InsiderView-shouldInterceptRequest");
                        cleanupWebView(view);
                        ByteArrayInputStream emptyStream = new ByteArrayInputStream(new byte[0]);
                        return new WebResourceResponse("text/html", "UTF-8", 204, "No Content", null, emptyStream);
                    }
                    return new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream(template.getBytes(StandardCharsets.UTF_8)));
                }
                RemoteLogger.log("inapp", "Template request failed with response code: " + responseCode + " - cleaning up InApp state", this.payloadJson, "InsiderView-shouldInterceptRequest");
                cleanupWebView(view);
                ByteArrayInputStream emptyStream = new ByteArrayInputStream(new byte[0]);
                return new WebResourceResponse("text/html", "UTF-8", responseCode, "Error", null, emptyStream);
            } catch (Exception e) {
                CallbackHolder.errorReporter.reportException(e);
                RemoteLogger.log("inapp", "Template obfuscation error: " + e.getMessage() + " - cleaning up InApp state", this.payloadJson, "InsiderView-shouldInterceptRequest");
                cleanupWebView(view);
                ByteArrayInputStream emptyStream = new ByteArrayInputStream(new byte[0]);
                return new WebResourceResponse("text/html", "UTF-8", 500, "Internal Error", null, emptyStream);
            } finally {
                // The connection is released on every path, including the early returns above.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * The flag and shared state change at once on the calling thread, often the request
         * thread. The view's removal is posted to the view's own thread.
         */
        public final void cleanupWebView(final WebView view) {
            webView.templateLoadFailed = true;
            InAppState.isShowing = false;
            view.post(new Runnable() {
                @Override
                public final void run() {
                    InAppWebView.removeWebView(webView, view, view.isAttachedToWindow());
                }
            });
        }
    }

    /**
     * Returns unless the view is VISIBLE. Setting it GONE therefore makes repeated calls
     * no-ops. Pass removeFromParent only when the view is attached.
     */
    public static void removeWebView(InAppWebView inAppWebView, WebView view, boolean removeFromParent) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Setting the view GONE before destroying it lets repeated calls from several error
        // callbacks return early at the check above.
        view.setVisibility(View.GONE);
        if (removeFromParent) {
            ((ViewGroup) view.getParent()).removeView(view);
            view.removeAllViews();
        }
        // The view is destroyed even when removeFromParent is false, in which case it stays in its
        // parent.
        view.destroy();
    }

    public InAppWebView(Context context) {
        super(context);
    }

    public final void loadTemplate(String url, InappController controller, String payloadJson, JSONObject requestBody) {
        // Hardware layering together with the transparent background lets the corners cleared in
        // onDraw show what lies beneath.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        if (sharedChromeClient == null) {
            sharedChromeClient = new WebChromeClient();
        }
        setWebChromeClient(sharedChromeClient);
        // The client must be set before loadUrl, or the first request for the template would
        // bypass shouldInterceptRequest.
        setWebViewClient(new InAppWebViewClient(this, url, controller, payloadJson, this.container, requestBody));
        loadUrl(url);
    }

    @Override
    public final void invalidate() {
        super.invalidate();
        try {
            // Nothing is scheduled before the page has content height or while a redraw is already
            // pending. For example, at height 0 before the page loads, only the plain invalidate
            // runs.
            if (getContentHeight() <= 0 || this.redrawScheduled) {
                return;
            }
            this.redrawScheduled = true;
            // Runs the deferred action about 100 ms later, at most once per pending period.
            postDelayed(new DeferredActionRunnable(3, this), 100L);
        } catch (Exception e) {
            CallbackHolder.errorReporter.reportException(e);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // onPause is called by reflection, and any failure is reported instead of thrown.
            WebView.class.getMethod("onPause", new Class[0]).invoke(this, new Object[0]);
        } catch (Exception e) {
            CallbackHolder.errorReporter.reportException(e);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            this.viewWidth = w;
            this.viewHeight = h;
            this.clipPath = new Path();
            // The rectangle follows the current scroll offset. For example, w=300, h=500 and
            // scrollY=40 give (0, 40, 300, 540).
            this.clipRect = new RectF(0.0f, getScrollY(), this.viewWidth, getScrollY() + this.viewHeight);
        } catch (Exception e) {
            CallbackHolder.errorReporter.reportException(e);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing is skipped for a null canvas. Exceptions from the WebView's own child drawing
        // are reported instead of crashing the draw pass.
        if (canvas == null) {
            return;
        }
        try {
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            CallbackHolder.errorReporter.reportException(e);
        }
    }

    // Clears everything outside the rounded rectangle to give the view rounded corners.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // INVERSE_WINDING makes the path fill everything outside the rounded rectangle, and
            // the CLEAR transfer mode erases those pixels to transparent.
            this.clipPath.setFillType(Path.FillType.INVERSE_WINDING);
            this.clipPath.addRoundRect(this.clipRect, this.cornerRadii, Path.Direction.CW);
            Paint paint = new Paint();
            try {
                paint.setColor(0);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } catch (Exception e) {
                CallbackHolder.errorReporter.reportException(e);
            }
            canvas.drawPath(this.clipPath, paint);
        } catch (Exception e) {
            CallbackHolder.errorReporter.reportException(e);
        }
    }
}
