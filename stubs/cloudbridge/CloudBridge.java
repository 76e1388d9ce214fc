// Stand-in for the Facebook SDK's conversions API bridge (its log tag), written from its callers.
package cloudbridge;

public final class CloudBridge {
    public static final Object tag = "AppEventsConversionsAPITransformerWebRequests";

    private CloudBridge() {
    }
}
