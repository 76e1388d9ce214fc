package app.inapp;

/**
 * SecureStorage's listener on its source; kind picks which of the storage's reactions it stands for.
 */
public final class StorageListener {
    public final SecureStorage storage;
    public final int kind;

    public StorageListener(SecureStorage storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }
}
