// Stand-in for the Facebook SDK's LoginClient.Request (what a login asks for), written from its callers.
package login;

import java.util.Set;

public final class Request {
    private Request() {
    }

    public static final class Builder {
        /** The permissions asked for. */
        public Set<String> permissions;
    }
}
