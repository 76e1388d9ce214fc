// Stand-in for the Facebook SDK's GetTokenClient (a token request to the Facebook app), written from its callers.
package platform;

import android.os.Bundle;

public final class LoginRequest {
    /** Told the request's result; null once detached. */
    public Listener listener;

    /** Takes the values the Facebook app returned (null if it returned none). */
    public interface Listener {
        void handleLoginResult(Bundle bundle);
    }
}
