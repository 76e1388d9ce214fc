// Stand-in for the analytics SDK's session-id lookup (a Callable over its client), written from its callers.
package analytics;

import java.util.concurrent.Callable;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SessionIdListener implements Callable<Long> {
    private final FirebaseAnalytics analytics;

    public SessionIdListener(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public Long call() {
        return analytics.a.sessionId;
    }
}
