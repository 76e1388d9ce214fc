package app.fido;

import app.credentials.CreateResponse;

import credentialerrors.ErrorEvent;
import credentials.CredentialCallback;

/**
 * Handles the FIDO module's answer to a create request; its callback is set before use.
 */
public final class FidoResponseHandler {
    public CredentialCallback<CreateResponse, ErrorEvent> callback;
}
