package app.auth;

/** Why an authorization request did not produce a grant. */
public enum AuthErrorCode {
    AUTHORIZE_FAILURE
}
