// Stand-in for the Facebook SDK's record of the Play Billing version per package, written from its callers.
package billing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingClientInfo {
    public static final BillingClientInfo INSTANCE = new BillingClientInfo();
    public final Map<String, BillingProxy.ClientVersion> versions = new ConcurrentHashMap<>();

    public void register(BillingProxy.ClientVersion version, String packageName) {
        versions.put(packageName, version);
    }
}
