// Stand-in for a merged lambda class (kind 8: save a loaded bundle; kind 28: fetched app cards handed to their callback), written from its callers.
package U;

import app.cards.MessagesCallback;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public e_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                // "Save bundle": the local store keeps the bundle's metadata.
                app.bundles.BundleInfo bundle = (app.bundles.BundleInfo) b;
                ((com.google.firebase.firestore.local.n_2) a).j.bundles.put(bundle.id, bundle);
                return;
            }
            case 28:
                ((MessagesCallback) a).onResult(b, null);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
