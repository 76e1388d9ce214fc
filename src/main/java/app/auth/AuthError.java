package app.auth;

/** An authorization request's failure, handed back as the request's result. */
public final class AuthError {
    public final AuthErrorCode code;
    public final String message;
    public final Object details;

    public AuthError(AuthErrorCode code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
