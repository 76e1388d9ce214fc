package app.pending;

/** Told the error of a pending result that failed. */
public interface FailureListener {
    void onFailure(Exception error);
}
