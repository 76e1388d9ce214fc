// Stand-in for androidx.credentials' credential request error, written from its callers.
package errors;

public class ErrorEvent extends Exception {
    public ErrorEvent(String message) {
        super(message);
    }
}
