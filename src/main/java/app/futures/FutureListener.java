package app.futures;

/** Told when a future fails. */
public interface FutureListener {
    void onError(Throwable error);
}
