// Stand-in for the Facebook SDK's app-event logger, written from its callers.
package attribution;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    public final List<Object[]> logged = new CopyOnWriteArrayList<>();

    public enum EventType {
        MOBILE_APP_INSTALL
    }

    /**
     * Only appends to logged; the SDK's logger would queue the event for upload.
     */
    public void logEvent(String name, Bundle parameters) {
        logged.add(new Object[] {name, parameters});
    }

    public void logEvent(EventType type, String appId, Bundle parameters) {
        logged.add(new Object[] {type, appId, parameters});
    }
}
