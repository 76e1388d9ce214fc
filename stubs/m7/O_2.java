// Stand-in for Firestore's core Transaction (its reads, and the writes it makes on commit), written from its callers.
package m7;

public class O_2 {
    /** The default executor transaction functions run on (core pool of 5 threads that time out when idle). */
    public static final java.util.concurrent.ThreadPoolExecutor g = defaultExecutor();

    private static java.util.concurrent.ThreadPoolExecutor defaultExecutor() {
        java.util.concurrent.ThreadPoolExecutor executor = new java.util.concurrent.ThreadPoolExecutor(5, 5, 1, java.util.concurrent.TimeUnit.SECONDS,
                new java.util.concurrent.LinkedBlockingQueue<>(), r -> {
                    Thread thread = new Thread(r, "firestore-transaction");
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** The client whose documents it reads and writes. */
    public final s_2 client;
    /** The writes made on commit, in order. */
    public final java.util.List<app.mutation.Change> writes = new java.util.ArrayList<>();

    public O_2(s_2 client) {
        this.client = client;
    }

    /** lookup: the document as the client holds it now. */
    public gmstasks.Task<com.google.firebase.firestore.DocumentSnapshot> get(com.google.firebase.firestore.DocumentReference document) {
        return document.c(com.google.firebase.firestore.d0_2.SERVER);
    }

    /** commit: the writes are made as one write of the client; with none, nothing is written. */
    public Q5.i_2 commit() {
        return writes.isEmpty() ? Q5.l_2.e(null) : client.write(writes);
    }
}
