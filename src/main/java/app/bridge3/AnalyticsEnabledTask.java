/*
 * Passes a boolean enabled flag from a caller to the analytics measurement service and reports
 * back through a response callback. run takes the service held by the bridge's FirebaseAnalytics
 * instance and queues a t4_2 job carrying the boxed flag on it. It then sets a null result. Any
 * exception on that path goes to setException instead.
 */
package app.bridge3;

import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsBridge;
import gmstasks.ResponseCallback;

public final class AnalyticsEnabledTask implements Runnable {
    public final AnalyticsBridge wrapper;
    public final boolean enabled;
    public final ResponseCallback callback;

    public AnalyticsEnabledTask(AnalyticsBridge analyticsHolder, boolean enabled, ResponseCallback responseCallback) {
        this.wrapper = analyticsHolder;
        this.enabled = enabled;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        AnalyticsBridge analyticsHolder = this.wrapper;
        boolean enabled = this.enabled;
        ResponseCallback responseCallback = this.callback;
        Object obj = null;
        try {
            FirebaseAnalytics firebaseAnalytics = analyticsHolder.analytics;
            P4_2 service = firebaseAnalytics.a;
            Boolean boolValue = enabled;
            service.c(new t4_2(service, boolValue));
            // This runs only if queuing the job did not throw, so the callback gets either a
            // result or an exception, never both.
            responseCallback.setResult(obj);
        } catch (Exception e) {
            responseCallback.setException(e);
        }
    }
}
