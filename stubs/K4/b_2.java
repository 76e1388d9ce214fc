// Stand-in for the transport runtime's GlobalMetrics, written from its callers.
package K4;

public final class b_2 {
    public final e_2 storageMetrics;

    public b_2(e_2 storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
