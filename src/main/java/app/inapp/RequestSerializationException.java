package app.inapp;

import inapp.ResponseInfo;

/**
 * A request whose reply can't be used: a failed status, or a body that isn't the expected JSON.
 */
public final class RequestSerializationException extends Exception {
    /** The reply's status and headers; null when there was no reply. */
    public final ResponseInfo response;

    public RequestSerializationException(String message, ResponseInfo response, Throwable cause) {
        super(message, cause);
        this.response = response;
    }
}
