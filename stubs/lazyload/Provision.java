// Stand-in for Firebase's Deferred (a component whose handlers run once it is available), written from its callers.
package lazyload;

public final class Provision {
    private Provision() {
    }

    /** Told the provider once the component is available. */
    public interface Handler {
        void handle(Supply provider);
    }
}
