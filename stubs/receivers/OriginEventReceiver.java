// Stand-in for Crashlytics' receiver of the analytics events that Crashlytics itself logged (origin "clx"), written from its callers.
package receivers;

import analytics.EventReceiver;

public interface OriginEventReceiver extends EventReceiver {
}
