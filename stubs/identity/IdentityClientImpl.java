// Stand-in for Play services' identity service client (bound to the identity service), written from its callers.
package identity;

import client.BaseClient;

public final class IdentityClientImpl extends BaseClient {
    public IdentityClientImpl(IdentityServiceInterface service) {
        super(service);
    }
}
