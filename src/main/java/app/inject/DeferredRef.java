package app.inject;

/**
 * A reference to a provider that may arrive later; handlers run once it is there.
 */
public final class DeferredRef {
    private DeferredRef() {
    }

    /** Runs once the provider is available. */
    public interface Handler {
        void onEvent(ProviderRef provider);
    }
}
