// Stand-in for the Facebook SDK's GetTokenLoginMethodHandler (one login through the Facebook app), written from its callers.
package login;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import platform.LoginRequest;

public final class LoginSession {
    /** The token request waiting for the Facebook app; null when none waits. */
    public LoginRequest pendingRequest;
    /** The values the login completed with; null until it completes. */
    public volatile Bundle completed;
    /** Extra values logged with the login. */
    public final Map<String, String> loggedExtras = new HashMap<>();
    private final Client client;

    public LoginSession(Client client) {
        this.client = client;
    }

    public Client getClient() {
        return client;
    }

    /** The login completed with these values. */
    public void complete(Request.Builder request, Bundle values) {
        completed = values;
    }

    /** addLoggingExtra. */
    public void logEvent(String key, String value) {
        loggedExtras.put(key, value);
    }

    /** The LoginClient: the screen it shows on, and whether this login attempt is over. */
    public static final class Client {
        public ProgressHolder holder;
        public volatile boolean finished;

        /** This way of logging in is done; the client goes on without it. */
        public void finish() {
            finished = true;
        }
    }
}
