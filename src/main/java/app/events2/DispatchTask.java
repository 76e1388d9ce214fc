/*
 * Runs one of six deferred jobs, chosen by the kind passed last to the constructor, using up to
 * four objects whose meaning and types depend on that kind. Kind 0 carries out
 * TransportEventDispatcher.send off the caller's thread: it looks up a backend by the event name,
 * schedules delivery and reports the outcome to a callback. Other kinds finish a loader start-up
 * and hop to the main looper, or run an event prediction on typed text. The rest forward WebView
 * SSL and HTTP errors over named message channels, or pass a camera capture failure to a wrapped
 * callback.
 */
package app.events2;

import B1.j0_2;

import H4.j_2;
import H4.o_2;

import I4.k;

import app.bridge2.CallbackAdapter;

import N9.d_2;

import Ta.m_2;

import W9.i_2;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.facebook.g_2;

import java.util.HashSet;
import java.util.logging.Logger;

import l4.f_2;

import n4.G_2;

import org.json.JSONObject;

import qa.K0_2;
import qa.S0_2;
import qa.l_2;
import qa.v0_2;
import qa.x0_2;

public final class DispatchTask implements Runnable {
    /**
     * Picks the switch branch in run, and any value other than 0 to 4 falls to the capture-failure
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The kind is the last argument, unlike the field order; TransportEventDispatcher passes the
     * callback third and the request fourth.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                TransportEventDispatcher dispatcher = (TransportEventDispatcher) first;
                j_2 event = (j_2) second;
                String name = event.a;
                E4.j_2 callback = (E4.j_2) third;
                o_2 request = (o_2) fourth;
                Logger logger = TransportEventDispatcher.logger;
                try {
                    // The backend is looked up by the event's name, and a null result means no
                    // backend is registered under that name.
                    k registry = dispatcher.sender.a(name);
                    if (registry == null) {
                        String message = "Transport backend '" + name + "' is not registered";
                        logger.warning(message);
                        // An unknown backend is reported to the callback as an
                        // IllegalArgumentException instead of being thrown, so the caller hears
                        // back either way.
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        o_2 overridden = registry.b(request);
                        // The adapter gets the request as returned by the backend, not the
                        // original one. The callback then receives null as soon as scheduling
                        // returns without throwing.
                        dispatcher.clock.l(new CallbackAdapter(dispatcher, event, overridden, 1));
                        callback.a(null);
                    }
                } catch (Exception e) {
                    // Any exception from lookup or scheduling is logged and handed to the
                    // callback.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                return;
            }
            case 1: {
                d_2 loader = (d_2) first;
                Context context = (Context) second;
                Handler handler = (Handler) third;
                ha.b_2 result = (ha.b_2) fourth;
                try {
                    // The loader's start-up result must be obtained before the main-thread step. A
                    // failure here is logged and rethrown, so the posted work never runs.
                    d_2.a_2 status = loader.g.get();
                } catch (Exception e2) {
                    Log.e("FlutterLoader", "Flutter initialization failed.", e2);
                    throw new RuntimeException(e2);
                }
                Looper looper = Looper.getMainLooper();
                // On API 28 and later an asynchronous handler is used, whose messages are not held
                // back by synchronization barriers. Older versions fall back to a plain
                // main-looper handler.
                Handler scheduled = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
                scheduled.post(new j0_2(loader, context, handler, result, 3));
                return;
            }
            case 2: {
                JSONObject inputs = (JSONObject) first;
                String key = (String) second;
                f_2 handler2 = (f_2) third;
                String inputText = (String) fourth;
                // The whole prediction is skipped when the check on f_2 returns true, and any
                // Throwable inside is passed to the same helper instead of escaping.
                if (!s4.a_2.b(f_2.class)) {
                    try {
                        m_2.f(key, "$buttonText");
                        try {
                            // The text is lowercased once, so feature extraction and event naming
                            // both see the same form.
                            String text = G_2.n(g_2.a()).toLowerCase();
                            m_2.e(text, "this as java.lang.String).toLowerCase()");
                            float[] features = l4.a_2.a(text, inputs);
                            String eventName = l4.a_2.c(key, handler2.d, text);
                            // Nothing is predicted when no features could be built, and nothing is
                            // recorded when the model returns null.
                            if (features != null) {
                                String[] prediction = i4.c_2.f(i4.c_2.a_2.MTML_APP_EVENT_PREDICTION, new float[][]{features}, new String[]{eventName});
                                if (prediction != null) {
                                    String str = prediction[0];
                                    l4.b_2.a(inputText, str);
                                    // The label is always passed to l4.b_2.a with the input text.
                                    // Only a label other than "other" is also recorded against the
                                    // key with its feature vector.
                                    if (!m_2.a(str, "other")) {
                                        HashSet hashSet = f_2.e;
                                        f_2.a_2.c(str, key, features);
                                    }
                                }
                            }
                            return;
                        } catch (Exception unused) {
                            // Ordinary exceptions end the job here without reaching the outer
                            // Throwable handler.
                            return;
                        }
                    } catch (Throwable th) {
                        s4.a_2.a(f_2.class, th);
                        return;
                    }
                }
                return;
            }
            case 3: {
                S0_2.a_2 arg = (S0_2.a_2) first;
                WebView webView = (WebView) second;
                SslErrorHandler handler3 = (SslErrorHandler) third;
                SslError error = (SslError) fourth;
                v0_2 webViewClient = arg.a;
                K0_2 callback2 = new K0_2(1);
                webViewClient.getClass();
                m_2.f(webView, "viewArg");
                m_2.f(handler3, "handlerArg");
                m_2.f(error, "errorArg");
                l_2 registrar = (x0_2) webViewClient.a;
                registrar.getClass();
                // The callback is forwarded only if the instance manager knows this client.
                // Otherwise an error is reported under missing-instance-error and no message is
                // sent.
                if (!registrar.b.d(arg)) {
                    q6.a_2.e("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                } else {
                    W9.c_2 binaryMessenger = registrar.a;
                    i_2 messageCodec = registrar.a();
                    // The four objects are sent as one list over the SSL-error channel, and the
                    // reply goes to a handler built around the new callback.
                    new W9.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", messageCodec, null).a(Fa.k.K(new Object[]{arg, webView, handler3, error}), new q6.a_2(callback2, 6));
                }
                return;
            }
            case 4: {
                S0_2.a_2 arg2 = (S0_2.a_2) first;
                WebView webView2 = (WebView) second;
                WebResourceRequest request2 = (WebResourceRequest) third;
                WebResourceResponse response = (WebResourceResponse) fourth;
                v0_2 client = arg2.a;
                K0_2 callback3 = new K0_2(1);
                client.getClass();
                m_2.f(webView2, "webViewArg");
                m_2.f(request2, "requestArg");
                m_2.f(response, "responseArg");
                l_2 registrar2 = (x0_2) client.a;
                registrar2.getClass();
                // Same guard as kind 3; here the web view, request and response are forwarded over
                // the HTTP-error channel.
                if (!registrar2.b.d(arg2)) {
                    q6.a_2.e("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                } else {
                    W9.c_2 binaryMessenger2 = registrar2.a;
                    i_2 messageCodec2 = registrar2.a();
                    new W9.b_2<>(binaryMessenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", messageCodec2, null).a(Fa.k.K(new Object[]{arg2, webView2, request2, response}), new i8.b_2(25, callback3));
                }
                return;
            }
            default: {
                // The failure is relayed to the wrapped capture callback on whatever thread runs
                // this task.
                Object captureCallback = first;
                Object session = second;
                ((x.b_2.b_3) captureCallback).a.onCaptureFailed((CameraCaptureSession) session, (CaptureRequest) third, (CaptureFailure) fourth);
            }
        }
    }
}
