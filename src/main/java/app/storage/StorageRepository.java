package app.storage;

/**
 * Stored values, read through their source.
 */
public final class StorageRepository {
    public final StorageSource source;

    public StorageRepository(StorageSource source) {
        this.source = source;
    }
}
