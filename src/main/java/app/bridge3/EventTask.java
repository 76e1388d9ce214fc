/*
 * Runs one of three timestamp-driven jobs chosen by the constructor. Variant 0 passes the
 * timestamp to the analytics measurement service and answers a response callback. Variant 1
 * updates process-wide session state in SessionState. It starts a session if none exists, ends and
 * restarts it when the gap since the last event exceeds the remote session timeout, and counts
 * shorter gaps over one second as interruptions. It then stamps the current session with the time
 * and saves it. Variant 2 finds a pending HTTP metric keyed by the timestamp, fills it from
 * EventParams, finishes and removes it, and replies with Unit.
 */
package app.bridge3;

import android.content.Context;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import core.Result;
import kotlin.Unit;
import app.tracing.EventParams;
import app.tracing.ResultHandler;
import bridge.ReplyCallback;
import sessions.SessionInfo;
import sessions.SessionState;
import sessions.SessionStore;
import settings.RemoteConfig;
import settings.RemoteConfigFetcher;
import analytics.AnalyticsBridge;
import gmstasks.ResponseCallback;

public final class EventTask implements Runnable {
    public final int variant;
    public final long timestamp;
    public final Object target;
    public final Object argument;

    public EventTask(long timestamp, ReplyCallback resultHandler, EventParams params, ResultHandler registry) {
        this.variant = 2;
        this.timestamp = timestamp;
        this.target = resultHandler;
        this.argument = params;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        long time = this.timestamp;
        Object obj = this.target;
        switch (variant) {
            case 0:
                AnalyticsBridge analyticsHolder = (AnalyticsBridge) obj;
                ResponseCallback responseCallback = (ResponseCallback) this.argument;
                try {
                    FirebaseAnalytics firebaseAnalytics = analyticsHolder.analytics;
                    P4_2 service = firebaseAnalytics.a;
                    // A4_2 receives the raw long. The null result only confirms that queuing did
                    // not throw.
                    service.c(new A4_2(service, time));
                    responseCallback.setResult(null);
                } catch (Exception e) {
                    responseCallback.setException(e);
                }
                return;
            case 1:
                SessionInfo sessionInfo = SessionState.current;
                Long lastEventTime = sessionInfo != null ? sessionInfo.lastEventTime : null;
                // With no current session, a new SessionInfo starts at this time and SessionStore
                // records a start for the given string and the current source info.
                if (SessionState.current == null) {
                    SessionState.current = new SessionInfo(time, null);
                    String str = SessionState.sourceInfo;
                    Context context = (Context) this.argument;
                    SessionStore.start(context, (String) obj, str);
                } else if (lastEventTime != null) {
                    long elapsed = time - lastEventTime.longValue();
                    RemoteConfig remoteConfig = RemoteConfigFetcher.getCached(com.facebook.g_2.b());
                    // A gap longer than the session timeout ends the old session and starts a new one
                    if (elapsed > (remoteConfig == null ? 60 : remoteConfig.sessionTimeoutSeconds) * 1000) {
                        SessionInfo sessionInfo2 = SessionState.current;
                        String str2 = SessionState.sourceInfo;
                        String str3 = (String) obj;
                        // The old session is ended before the new one is started, and
                        // SessionState.current is replaced only afterwards, so end still sees the
                        // old session object.
                        SessionStore.end(str3, sessionInfo2, str2);
                        String str4 = SessionState.sourceInfo;
                        Context context2 = (Context) this.argument;
                        SessionStore.start(context2, str3, str4);
                        SessionState.current = new SessionInfo(time, null);
                    } else if (elapsed > 1000L) {
                        SessionInfo sessionInfo3 = SessionState.current;
                        if (sessionInfo3 != null) {
                            sessionInfo3.interruptionCount = sessionInfo3.interruptionCount + 1;
                        }
                    }
                }
                // Reached on every path of this variant, so lastEventTime always moves to this
                // event's time before the session is saved.
                SessionInfo sessionInfo4 = SessionState.current;
                if (sessionInfo4 != null) {
                    sessionInfo4.lastEventTime = time;
                }
                SessionInfo sessionInfo5 = SessionState.current;
                if (sessionInfo5 != null) {
                    sessionInfo5.save();
                }
                return;
            default:
                ReplyCallback resultHandler = (ReplyCallback) obj;
                EventParams eventParams = (EventParams) this.argument;
                HashMap<Integer, L7.c_2> hashMap = ResultHandler.httpMetrics;
                // The timestamp doubles as the integer key of the pending metric in
                // ResultHandler.httpMetrics. The narrowing cast keeps only the low 32 bits of the
                // long.
                int key = (int) time;
                try {
                    L7.c_2 eventBuilder = hashMap.get(key);
                    // A missing metric for this key is not treated as an error: the reply is still
                    // a success carrying Unit.
                    if (eventBuilder == null) {
                        Unit unit = Unit.INSTANCE;
                        resultHandler.invoke(new Result<>(unit));
                    } else {
                        L7.c_2.RequestBuilder properties = eventBuilder.a;
                        Number number = eventParams.responseCode;
                        // Each field is copied only when it is non-null, so absent values leave
                        // the builder as it was.
                        if (number != null) {
                            properties.setResponseCode((int) number.longValue());
                        }
                        Number number2 = eventParams.requestSize;
                        if (number2 != null) {
                            properties.setRequestSize(number2.longValue());
                        }
                        String str5 = eventParams.contentType;
                        if (str5 != null) {
                            properties.setContentType(str5);
                        }
                        Number number3 = eventParams.responseSize;
                        if (number3 != null) {
                            properties.setResponseSize(number3.longValue());
                        }
                        Map<String, String> map = eventParams.attributes;
                        if (map != null) {
                            for (Map.Entry<String, String> next : map.entrySet()) {
                                eventBuilder.putAttribute(next.getKey(), next.getValue());
                            }
                        }
                        // finish runs before the entry is removed. If finish throws, the metric
                        // stays in the map and the error goes to reportError instead of a success
                        // reply.
                        eventBuilder.finish();
                        hashMap.remove(Integer.valueOf(key));
                        Unit unit2 = Unit.INSTANCE;
                        resultHandler.invoke(new Result<>(unit2));
                    }
                } catch (Exception e) {
                    ResultHandler.reportError(resultHandler, e);
                }
                return;
        }
    }

    /**
     * str is the string passed to both SessionStore.start and SessionStore.end, while context is
     * used only when starting a session.
     */
    public EventTask(long timestamp, String str, Context context) {
        this.variant = 1;
        this.timestamp = timestamp;
        this.target = str;
        this.argument = context;
    }

    public EventTask(AnalyticsBridge analyticsHolder, long timestamp, ResponseCallback responseCallback) {
        this.variant = 0;
        this.target = analyticsHolder;
        this.timestamp = timestamp;
        this.argument = responseCallback;
    }
}
