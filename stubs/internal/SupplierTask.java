// Stand-in for a merged lambda class (kind 23: the index backfill run inside a transaction), written from its callers.
package internal;

import com.google.firebase.firestore.local.d_2;

import java.util.function.Supplier;

public final class SupplierTask implements Supplier<Object> {
    public final int kind;
    public final Object target;

    public SupplierTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        if (kind != 23) {
            throw new IllegalStateException("SupplierTask has no kind " + kind);
        }
        return ((d_2) target).backfill();
    }
}
