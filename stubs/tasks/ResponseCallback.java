// Stand-in for a generated Flutter channel's Result (success or error reply), written from its callers.
package tasks;

public interface ResponseCallback {
    void onSuccess(Object result);

    void onError(Throwable error);

    /** A task's result, given as its success. */
    default void onResult(Object result) {
        onSuccess(result);
    }
}
