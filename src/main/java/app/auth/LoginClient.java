package app.auth;

/**
 * The login flow's client.
 */
public final class LoginClient {
    private LoginClient() {
    }

    /** One login request: the permissions it asks for. */
    public static final class Request {
        public final java.util.Set<String> permissions;

        public Request(java.util.Set<String> permissions) {
            this.permissions = permissions;
        }
    }
}
