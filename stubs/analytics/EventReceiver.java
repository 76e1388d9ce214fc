// Stand-in for Crashlytics' AnalyticsEventReceiver (told of each analytics event), written from its callers.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void receive(String name, Bundle params);
}
