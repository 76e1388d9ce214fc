package app.supply;

/**
 * Computes a value when asked.
 */
public interface ValueSupplier {
    Object get();
}
