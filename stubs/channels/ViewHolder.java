// Stand-in for a Flutter MethodChannel.Result (success or error reply), written from its callers.
package channels;

public interface ViewHolder {
    void success(Object result);

    void error(String code, String message, Object details);
}
