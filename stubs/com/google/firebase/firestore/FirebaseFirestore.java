// Stand-in for Firestore's FirebaseFirestore instance, written from its callers.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public volatile boolean terminated;
    /** The client, its settings and (once made) its persistent-cache index manager. */
    public final x_2 k_2 = new x_2();
    public final w_2 j = new w_2();
    public PersistentCacheIndexManager m;
    /** The app this instance belongs to. */
    public firebasecore.FirebaseAppInfo app;

    /** The named queries loaded from bundles, by name. */
    public final java.util.Map<String, T_2> namedQueries = new java.util.concurrent.ConcurrentHashMap<>();

    /** getNamedQuery: the query loaded under this name; null when none was. */
    public gmstasks.Task<T_2> f(String name) {
        return gmstasks.Tasks.forResult(namedQueries.get(name));
    }

    /** The client's local store, which keeps this instance's documents. */
    com.google.firebase.firestore.local.n_2 localStore() {
        k_2.a();
        return k_2.b.i.a_5;
    }

    /** document(path). */
    public DocumentReference d(String path) {
        k_2.a();
        return new DocumentReference(k_2.b, path);
    }

    /** clearPersistence(): the locally kept documents are dropped; the task completes once they are. */
    public Q5.i_2 l() {
        com.google.firebase.firestore.local.n_2 store = localStore();
        synchronized (store.a) {
            store.e.documents.clear();
            store.d.overlays.clear();
        }
        return Q5.l_2.e(null);
    }

    /** terminate(): the instance stops serving; the task completes once it has. */
    public gmstasks.Task<Void> j() {
        terminated = true;
        return gmstasks.Tasks.forResult(null);
    }
}
