package app.createerrors;

import app.errortypes.ErrorCode;

import credentialerrors.ErrorEvent;

/**
 * A create-credential request failed with a code.
 */
public final class CreateCredentialError extends ErrorEvent {
    public final ErrorCode code;

    public CreateCredentialError(ErrorCode code, String message) {
        super(message);
        this.code = code;
    }
}
