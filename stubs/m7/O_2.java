// Stand-in for Firestore's core Transaction, written from its callers.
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
}
