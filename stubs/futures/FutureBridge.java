// Stand-in for concurrent-futures' CallbackToFutureAdapter (its resolver), written from its callers.
package futures;

public final class FutureBridge {
    private FutureBridge() {
    }

    /** Starts the work that will finish the completer; returns a label for the work. */
    public interface Resolver {
        Object onCameraEvent(e0.b_2.a_2 completer);
    }
}
