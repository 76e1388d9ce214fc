// Stand-in for a merged lambda class (kind 10: a garbage collection run inside a transaction), written from its callers.
package dispatch;

import com.google.firebase.firestore.local.n_2;
import com.google.firebase.firestore.local.q_2;

import java.util.function.Supplier;

public final class PairTask implements Supplier<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind != 10) {
            throw new IllegalStateException("PairTask has no kind " + kind);
        }
        return ((q_2) second).collect((n_2) first);
    }
}
