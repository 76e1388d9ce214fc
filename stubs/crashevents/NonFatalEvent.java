// Stand-in for the crash reporter's non-fatal event record, written from its callers.
package crashevents;

import java.util.Map;

public final class NonFatalEvent {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<String, String> customAttributes;

    public NonFatalEvent(String sessionId, long timestampSeconds, Map<String, String> customAttributes) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.customAttributes = customAttributes;
    }
}
