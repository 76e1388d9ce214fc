package app.pending;

/** Told that a pending result finished. */
public interface CompletionListener {
    void onComplete(PendingResult result);
}
