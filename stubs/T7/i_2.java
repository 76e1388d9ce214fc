// Stand-in for Remote Config's FirebaseRemoteConfigClientException, written from its callers.
package T7;

public class i_2 extends Exception {
    public final int code;

    public i_2(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
