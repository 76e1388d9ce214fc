// Stand-in for the analytics SDK's app-instance-id lookup (a Callable over its client), written from its callers.
package analytics;

import java.util.concurrent.Callable;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppInstanceIdListener implements Callable<String> {
    private final FirebaseAnalytics analytics;

    public AppInstanceIdListener(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.a.appInstanceId;
    }
}
