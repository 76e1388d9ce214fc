package app.remote;

/** A sign-in request for the account named by key. */
public final class AuthRequest {
    public final String key;

    public AuthRequest(String key) {
        this.key = key;
    }
}
