// Stand-in for the Facebook SDK's login flow (its request), written from its callers.
package login;

public final class LoginFlow {
    /** One login request. */
    public static final class Request {
    }
}
