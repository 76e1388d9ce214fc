// Stand-in for the Facebook SDK's billing-client proxy (which Play Billing version is linked), written from its callers.
package billing;

public final class BillingProxy {
    public static final class ClientVersion {
        public final String version;

        public ClientVersion(String version) {
            this.version = version;
        }
    }
}
