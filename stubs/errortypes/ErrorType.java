// Stand-in for androidx.credentials' GetCredential error type, written from its callers.
package errortypes;

public final class ErrorType {
    public final int code;

    public ErrorType(int code) {
        this.code = code;
    }
}
