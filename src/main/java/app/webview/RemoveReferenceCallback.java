package app.webview;

/** Waits for the Dart side to drop its strong reference to an instance. */
public final class RemoveReferenceCallback {
    /** The instance's identifier in the instance manager. */
    public final long identifier;

    public RemoveReferenceCallback(long identifier) {
        this.identifier = identifier;
    }
}
