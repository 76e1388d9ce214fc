package app.remote;

/** A client connected to the sign-in service. */
public final class AuthClient {
    private final AuthService service;

    public AuthClient(AuthService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
