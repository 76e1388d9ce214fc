package app.auth;

import android.os.Bundle;

import app.sdk.SdkException;

/**
 * One way of logging in: it checks the reply a request got, then finishes the request with the
 * reply or the error.
 */
public abstract class AuthHandler {
    public abstract void validate(LoginClient.Request request, Bundle values) throws SdkException;

    public abstract void complete(LoginClient.Request request, Bundle values, SdkException error);
}
