// Stand-in for Flutter's MethodChannel.Result (the reply to one method call), written from its callers.
package W9;

public interface k {
    /** success: the call's reply value. */
    void a(Object result);

    /** error: the call failed; the details (often null) come first, then the error code and message. */
    void b(Object details, String code, String message);
}
