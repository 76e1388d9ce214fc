// Stand-in for a Flutter method channel's Result (the reply to a call), written from its callers.
package channel;

public interface ResultHandler {
    void success(Object result);
}
