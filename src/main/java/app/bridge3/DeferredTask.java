/*
 * Lets one Runnable class defer several unrelated jobs by storing four untyped arguments and a
 * variant code. run casts the four fields according to the variant. Variant 0 sends a name and
 * value pair to the analytics measurement service. Variant 1 runs a reflective query through a
 * wrapper with a proxy listener. Variant 2 runs a named Firestore query and replies with its
 * snapshot. Variant 3 forwards to Sentry's FirstDrawDoneListener, variant 4 logs a card response,
 * and higher values relay a camera capture-completed event. Callers must pass objects whose types
 * match the casts of the chosen variant, or run throws ClassCastException.
 */
package app.bridge3;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Window;

import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.T_2;

import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;

import app.inapp.InsiderLogger;
import app.inapp.LogMessage;
import app.inapp.RemoteLogger;
import firestoreutil.QueryConverter;
import firestoreutil.QueryErrorHandler;
import safety.Reflections;
import analytics.AnalyticsBridge;
import gmstasks.ResponseCallback;
import gmstasks.Tasks;
import text.StringUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Each case reads first through fourth in its own way, so the same field holds different
        // types from one variant to the next.
        switch (variant) {
            case 0:
                {
                    AnalyticsBridge analyticsHolder = (AnalyticsBridge) this.first;
                    String name = (String) this.second;
                    String value = (String) this.third;
                    ResponseCallback responseCallback = (ResponseCallback) this.fourth;
                    try {
                        FirebaseAnalytics firebaseAnalytics = analyticsHolder.analytics;
                        P4_2 service = firebaseAnalytics.a;
                        // The null and false arguments go to the s4_2 job as they are. The
                        // callback's null result only confirms that queuing did not throw.
                        service.c(new s4_2(service, null, name, value, false));
                        responseCallback.setResult(null);
                    } catch (Exception e) {
                        responseCallback.setException(e);
                    }
                    return;
                }
            case 1:
                {
                    f4.g_2 wrapper = (f4.g_2) this.first;
                    Runnable runnable = (Runnable) this.second;
                    f4.n_2.b_2 skuType = (f4.n_2.b_2) this.third;
                    ArrayList skuList = (ArrayList) this.fourth;
                    // When Reflections.isDisabled reports the wrapper class disabled, the branch
                    // returns without querying and without running the runnable.
                    if (!Reflections.isDisabled(f4.g_2.class)) {
                        try {
                            // Builds a proxy listener and invokes the query method reflectively
                            Class[] interfaces = new Class[1];
                            // The one-element interfaces array is filled in the same statement
                            // that reads listenerClass. The proxy therefore implements exactly
                            // that listener type and routes its calls to a ListenerHandler holding
                            // the runnable.
                            Class listenerClass = interfaces[0] = wrapper.listenerClass;
                            Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), interfaces,
                                    wrapper.new ListenerHandler(runnable));
                            // The wrapper's factory builds the query parameters from the sku type
                            // and list before the client is read.
                            Object params = wrapper.paramsFactory.create(skuType, skuList);
                            Class clientClass = wrapper.b;
                            Method queryMethod = wrapper.queryMethod;
                            // This is a per-instance check, separate from the class check above.
                            // When the instance is disabled, client stays null and is passed on as
                            // null.
                            boolean disabled = Reflections.isDisabled(wrapper);
                            Object client = null;
                            if (!disabled) {
                                try {
                                    // The field read is guarded so that any Throwable is handled
                                    // against this instance, and client then stays null.
                                    client = wrapper.a;
                                } catch (Throwable e) {
                                    Reflections.handle(wrapper, e);
                                }
                            }
                            f4.n_2.d(clientClass, queryMethod, client, params, listener);
                        } catch (Throwable e) {
                            // Any Throwable from building the proxy, the params or the call is
                            // handed to Reflections.handle for the class instead of being thrown
                            // out of run.
                            Reflections.handle(f4.g_2.class, e);
                        }
                    }
                    return;
                }
            case 2:
                {
                    io.flutter.plugins.firebase.firestore.g_2.g_3 app = (io.flutter.plugins.firebase.firestore.g_2.g_3) this.first;
                    String queryName = (String) this.second;
                    io.flutter.plugins.firebase.firestore.l_2 result = (io.flutter.plugins.firebase.firestore.l_2) this.third;
                    io.flutter.plugins.firebase.firestore.g_2.m_2 options = (io.flutter.plugins.firebase.firestore.g_2.m_2) this.fourth;
                    try {
                        // Blocks twice: first for the named query looked up on the Firestore
                        // instance for this app, then inside the next statement for the query
                        // fetch using the source mapped from options.a.
                        T_2 query = Tasks.await(io.flutter.plugins.firebase.firestore.e_2.a(app).f(queryName));
                        if (query == null) {
                            // An unknown query name is reported through result.b as a
                            // NullPointerException instead of being thrown, so the caller still
                            // receives a reply.
                            result.b(new NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle()."));
                        } else {
                            io.flutter.plugins.firebase.firestore.g_2.q_2 snapshot = QueryConverter.toQuerySnapshot(
                                    Tasks.await(query.c(QueryConverter.toSource(options.a))),
                                    QueryConverter.toTimestampBehavior(options.b));
                            ArrayList replyList = result.a;
                            // The snapshot is inserted at index 0 of the reply list held by
                            // result, ahead of anything already in it, before the list is sent
                            // through result.b.g.
                            replyList.add(0, snapshot);
                            result.b.g(replyList);
                        }
                    } catch (Exception e) {
                        // Errors from either await or from the snapshot conversion are routed,
                        // together with result, to QueryErrorHandler.
                        QueryErrorHandler.reportError(result, e);
                    }
                    return;
                }
            case 3:
                // The four fields are passed straight through in window, window callback, runnable
                // and build-info order.
                FirstDrawDoneListener.b((Window) this.first, (Window.Callback) this.second, (Runnable) this.third,
                        (BuildInfoProvider) this.fourth);
                return;
            case 4:
                {
                    String status = (String) this.second;
                    JSONObject response = (JSONObject) this.first;
                    String endpoint = (String) this.third;
                    LogMessage cardCallback = (LogMessage) this.fourth;
                    // The log message is built from the status and sent under the app_cards tag
                    // together with the endpoint and the raw response.
                    RemoteLogger.logWithData("app_cards", StringUtils.concat("Successfully received Mark as ", status, " response."), endpoint, response);
                    // The JSON text of the response and cardCallback are then handed to
                    // InsiderLogger.logValue.
                    InsiderLogger.logValue(4, cardCallback, response.toString());
                    return;
                }
            // Any variant above 4 lands here and relays the completed capture, with session,
            // request and result unchanged, to the listener held in captureCallback.a.
            default:
                {
                    x.b_2.b_3 captureCallback = (x.b_2.b_3) this.first;
                    CameraCaptureSession session = (CameraCaptureSession) this.second;
                    CaptureRequest request = (CaptureRequest) this.third;
                    TotalCaptureResult captureResult = (TotalCaptureResult) this.fourth;
                    captureCallback.a.onCaptureCompleted(session, request, captureResult);
                    return;
                }
        }
    }

    /**
     * Stores response in first and status in second, which matches case 4, where first is read as
     * a JSONObject and second as a String.
     */
    public DeferredTask(String status, JSONObject response, String endpoint, LogMessage cardCallback) {
        this.variant = 4;
        this.second = status;
        this.first = response;
        this.third = endpoint;
        this.fourth = cardCallback;
    }
}
