/*
 * Fetches an analytics identifier and delivers it to a response callback, with the variant
 * choosing which one. Variant 0 asks for the session id, and any other value asks for the app
 * instance id. Each branch submits a listener to the executor returned by FirebaseAnalytics.b()
 * through Tasks.call. It then blocks the calling thread on the resulting task with Tasks.await and
 * hands the value or the error to the callback.
 */
package app.bridge3;

import analytics.AnalyticsBridge;
import analytics.AppInstanceIdListener;
import analytics.SessionIdListener;
import gmstasks.ResponseCallback;
import gmstasks.Task;
import gmstasks.Tasks;

import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsIdTask implements Runnable {
    public final int variant;
    public final ResponseCallback callback;
    public final AnalyticsBridge wrapper;

    public AnalyticsIdTask(ResponseCallback responseCallback, AnalyticsBridge analyticsHolder, int variant) {
        this.variant = variant;
        this.callback = responseCallback;
        this.wrapper = analyticsHolder;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        ResponseCallback responseCallback = this.callback;
        AnalyticsBridge analyticsHolder = this.wrapper;
        switch (variant) {
            // Session-id path. It is chosen only when the variant is exactly 0.
            case 0:
                try {
                    FirebaseAnalytics firebaseAnalytics = analyticsHolder.analytics;
                    Task task;
                    try {
                        // If submitting to the executor throws a RuntimeException, the error is
                        // logged through the measurement service and replaced by an already failed
                        // task. Awaiting that task then throws, and the outer catch forwards the
                        // error.
                        task = Tasks.call(firebaseAnalytics.b(), new SessionIdListener(firebaseAnalytics));
                    } catch (RuntimeException e) {
                        // Scheduling failed: log it and reply with a failed task instead
                        P4_2 service = firebaseAnalytics.a;
                        service.c(new H4_2(service, "Failed to schedule task for getSessionId", null));
                        task = Tasks.forException(e);
                    }
                    // Waits for the task to finish. If it failed, await throws and the catch below
                    // passes the exception to the callback, so the callback is always answered
                    // once.
                    responseCallback.setResult(Tasks.await(task));
                    return;
                } catch (Exception e) {
                    responseCallback.setException(e);
                    return;
                }
            // Any variant other than 0 lands here, so an unexpected value still fetches the app
            // instance id rather than failing.
            default:
                try {
                    FirebaseAnalytics firebaseAnalytics2 = analyticsHolder.analytics;
                    Task task2;
                    try {
                        task2 = Tasks.call(firebaseAnalytics2.b(), new AppInstanceIdListener(firebaseAnalytics2));
                    } catch (RuntimeException e) {
                        // Scheduling failed: log it and reply with a failed task instead
                        P4_2 service2 = firebaseAnalytics2.a;
                        // The log message names getAppInstanceId, so it can be told apart from the
                        // session-id failure above.
                        service2.c(new H4_2(service2, "Failed to schedule task for getAppInstanceId", null));
                        task2 = Tasks.forException(e);
                    }
                    responseCallback.setResult(Tasks.await(task2));
                    return;
                } catch (Exception e) {
                    responseCallback.setException(e);
                    return;
                }
        }
    }
}
