// Stand-in for androidx.credentials' CreateCredentialException, written from its callers.
package exceptions;

public class ErrorEvent extends Exception {
    /** The error type, e.g. CREATE_INTERRUPTED. */
    public final String type;

    public ErrorEvent(String type, String message) {
        super(message);
        this.type = type;
    }
}
