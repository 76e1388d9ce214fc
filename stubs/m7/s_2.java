// Stand-in for Firestore's FirestoreClient (its sync engine, work queue and client-side index settings), written from its callers.
package m7;

public class s_2 {
    /** The sync engine; null until the client is initialized. */
    public volatile K_2 i;
    /** The event manager that the client's query listeners are added to. */
    public volatile j_2 j;
    /** The queue the client's work runs on. */
    public final u7.a_2 d = new u7.a_2();
    public volatile boolean terminated;
    /** Whether indexes are created automatically. */
    public volatile boolean indexAutoCreation;
    /** The client-side indexes. */
    public final java.util.List<Object> indexes = new java.util.ArrayList<>();

    public void setIndexAutoCreation(boolean enabled) {
        indexAutoCreation = enabled;
    }

    /**
     * write: the changes go to the sync engine together, as one write, on the client's queue; the
     * task completes once the write is acknowledged, or fails with what kept it from being made.
     */
    public Q5.i_2 write(java.util.List<app.mutation.Change> changes) {
        Q5.j_2 source = new Q5.j_2();
        d.enqueue(() -> {
            try {
                new app.dispatch3.DispatchTask(this, changes, source, 17).run();
            } catch (RuntimeException e) {
                source.a(e);
            }
        });
        return source.a;
    }

    /** verifyNotTerminated, as the index manager and transactions name it. */
    public void verifyOpen() {
        e();
    }

    /** initialize: the client's local store, remote store, sync engine and event manager, for a signed-out user. */
    public void initialize() {
        com.google.firebase.firestore.local.n_2 localStore = new com.google.firebase.firestore.local.n_2(new app.inapp.M2_2());
        i = new K_2(localStore, new t7.A_2(localStore), new k7.e_2(null));
        j = new j_2(i);
    }

    /** verifyNotTerminated. */
    public void e() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }
}
