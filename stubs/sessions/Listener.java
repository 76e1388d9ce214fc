// Stand-in for a session listener, written from its callers.
package sessions;

public interface Listener {
    void onResult(Object result, Object error);
}
