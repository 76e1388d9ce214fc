// Stand-in for Play services' OnFailureListener, written from its callers.
package callbacks;

public interface Callback {
    void onFailure(Exception error);
}
