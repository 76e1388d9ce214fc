package app.identity;

/** A client connected to the identity-credentials service. */
public final class IdentityClient {
    private final IdentityService service;

    public IdentityClient(IdentityService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
