// Stand-in for a Play services client bound to its remote service, written from its callers.
package service;

import client.BaseClient;

public final class ServiceClientImpl extends BaseClient {
    public ServiceClientImpl(ServiceInterface service) {
        super(service);
    }
}
