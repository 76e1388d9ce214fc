// Stand-in for Play services' BaseGmsClient (a client bound to a remote service), written from its callers.
package client;

public class BaseClient {
    private final Object service;

    public BaseClient(Object service) {
        this.service = service;
    }

    /** The bound service's proxy. */
    public Object getService() {
        return service;
    }
}
