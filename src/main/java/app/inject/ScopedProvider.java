package app.inject;

/** Provides one value, asked of its source once and kept for later calls. */
public final class ScopedProvider implements ProviderRef {
    private final ProviderRef source;
    private Object value;
    private boolean provided;

    public ScopedProvider(ProviderRef source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!provided) {
            value = source.get();
            provided = true;
        }
        return value;
    }
}
