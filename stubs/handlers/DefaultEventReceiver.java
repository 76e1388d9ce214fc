// Stand-in for Crashlytics' receiver of all other analytics events (kept as breadcrumbs), written from its callers.
package handlers;

import analytics.EventReceiver;

public interface DefaultEventReceiver extends EventReceiver {
}
