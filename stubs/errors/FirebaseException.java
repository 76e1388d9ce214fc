// Stand-in for a Firebase Flutter plugin's error (a code, a message and details for the Dart side), written from its callers.
package errors;

public class FirebaseException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public FirebaseException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
