// Stand-in for the Facebook SDK's base exception, written from its callers.
package fbsdk;

public class SdkError extends RuntimeException {
    public SdkError(String message) {
        super(message);
    }
}
