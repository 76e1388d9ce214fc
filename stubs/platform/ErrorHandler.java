// Stand-in for a plugin's handler that keeps the sink its errors go to, written from its callers.
package platform;

public class ErrorHandler {
    public ErrorSink errorSink;
}
