package app.storage;

/**
 * Where stored values come from.
 */
public interface StorageSource {
}
