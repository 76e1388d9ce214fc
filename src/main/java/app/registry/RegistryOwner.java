package app.registry;

/**
 * Owns a result registry.
 */
public interface RegistryOwner {
    Object getResultRegistry();
}
