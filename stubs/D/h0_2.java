// Stand-in for the Firestore Flutter plugin's transaction-started listener, written from its callers.
package D;

import io.flutter.plugins.firebase.firestore.e_2;

public final class h0_2 {
    private final e_2 plugin;
    private final String transactionId;

    public h0_2(e_2 plugin, String transactionId) {
        this.plugin = plugin;
        this.transactionId = transactionId;
    }

    /** onStarted: the attempt's transaction becomes the plugin's running transaction of its id. */
    public void a(m7.O_2 transaction) {
        plugin.transactions.put(transactionId, transaction);
    }
}
