// Stand-in for Firestore's MutationBatch (mutations written together), written from its callers.
package p7;

import java.util.List;

public class g_2 {
    public final int batchId;
    public final A6.n_2 localWriteTime;
    public final List<f_2> d;

    public g_2(int batchId, A6.n_2 localWriteTime, List<f_2> mutations) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.d = mutations;
    }
}
