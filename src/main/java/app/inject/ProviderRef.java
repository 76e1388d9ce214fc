package app.inject;

/**
 * A component provider that becomes available later.
 */
public interface ProviderRef {
    Object get();
}
