// Stand-in for Firebase components' Deferred (waits for a provider), written from its callers.
package inject;

public interface Deferred {
    /** Told once the provider is there. */
    interface DeferredHandler {
        void handle(ComponentProvider provider);
    }
}
