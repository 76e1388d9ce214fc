// Stand-in for androidx.credentials' credential request error with its type, written from its callers.
package errors;

public final class ErrorInfo extends ErrorEvent {
    public final int type;

    public ErrorInfo(String message, int type) {
        super(message);
        this.type = type;
    }
}
