// Stand-in for the transport runtime's StorageMetrics (bytes used and allowed), written from its callers.
package K4;

public final class e_2 {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public e_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
