package app.credentials2;

import credentials.CredentialCallback;

/**
 * A credential call; its callback gets the result or the error.
 */
public interface CredentialCall {
    CredentialCallback callback();
}
