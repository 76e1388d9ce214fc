/*
 * An exception that carries an ErrorType category alongside its message; fromException maps any
 * caught exception to one. An IOException becomes NETWORK_ERROR, and a
 * RequestSerializationException is classified first by its response status and then by its cause.
 * Anything else becomes UNKNOWN, and every path keeps the original exception as the cause.
 */
package app.inapp;

import java.io.IOException;

import org.json.JSONException;

public final class InsiderException extends Exception {

    public InsiderException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public InsiderException(ErrorType errorType, String message, Exception cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public enum ErrorType {
        SDK_NOT_INITIALIZED,
        INVALID_PARAMETER,
        NETWORK_ERROR,
        SERVER_ERROR,
        PARSE_ERROR,
        UNKNOWN
    }

    public final ErrorType errorType;

    public static InsiderException fromException(Exception exception) {
        if (exception instanceof IOException) {
            return new InsiderException(ErrorType.NETWORK_ERROR, "A network error occurred.", exception);
        } else if (exception instanceof RequestSerializationException) {
            RequestSerializationException ie = (RequestSerializationException) exception;
            inapp.ResponseInfo response = ie.response;
            // Statuses are checked from most to least specific. For example, 503 gives "Server
            // returned an error (HTTP 503).", exactly 404 gives "User not found", and 403 gives
            // "Request failed". All three are SERVER_ERROR.
            if (response != null) {
                int status = response.code;
                if (status >= 500) {
                    return new InsiderException(ErrorType.SERVER_ERROR, "Server returned an error (HTTP " + status + ").", exception);
                } else if (status == 404) {
                    return new InsiderException(ErrorType.SERVER_ERROR, "User not found (HTTP " + status + ").", exception);
                } else if (status >= 400) {
                    return new InsiderException(ErrorType.SERVER_ERROR, "Request failed (HTTP " + status + ").", exception);
                }
            }
            // A null response, or a status below 400 such as 200, falls through to this cause
            // check.
            Throwable cause = ie.getCause();
            if (cause instanceof JSONException) {
                return new InsiderException(ErrorType.PARSE_ERROR, "Failed to parse server response.", exception);
            }
            // Any other cause, or no cause at all, is reported as an unexpected server response.
            return new InsiderException(ErrorType.SERVER_ERROR, "Server returned an unexpected response.", exception);
        }

        return new InsiderException(ErrorType.UNKNOWN, "An unexpected error occurred.", exception);
    }
}
