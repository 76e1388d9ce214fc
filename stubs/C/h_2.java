// Stand-in for a merged lambda class (kind 6: "Has newer bundle"), written from its callers.
package C;

import java.util.function.Supplier;

public final class h_2 implements Supplier<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        switch (a) {
            case 6: {
                // Whether the local store already holds this bundle, created at the same time or later.
                com.google.firebase.firestore.local.n_2 localStore = (com.google.firebase.firestore.local.n_2) b;
                app.bundles.BundleInfo bundle = (app.bundles.BundleInfo) c;
                app.bundles.BundleInfo saved = localStore.j.c(bundle.id);
                return saved != null && saved.createTime.compareTo(bundle.createTime) >= 0;
            }
            default:
                throw new IllegalStateException("kind " + a);
        }
    }
}
