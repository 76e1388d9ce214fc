// Stand-in for androidx.credentials' GetCredentialException, written from its callers.
package exceptions;

public class ResultEvent extends Exception {
    /** The error type, e.g. GET_NO_CREDENTIALS. */
    public final String type;

    public ResultEvent(String type, String message) {
        super(message);
        this.type = type;
    }
}
