// Stand-in for the transport runtime's event store settings, written from its callers.
package persistence;

public final class StoreConfig {
    private final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    /** The most events one load returns. */
    public int loadBatchSize() {
        return loadBatchSize;
    }
}
