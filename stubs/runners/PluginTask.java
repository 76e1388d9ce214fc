// Stand-in for the Firestore Flutter plugin's worker step (kind 1: a document read through the running transaction of its id), written from its callers.
package runners;

import app.firestore.parsing.QueryConverter;

import com.google.firebase.firestore.DocumentSnapshot;

import firestoreutil.QueryErrorHandler;
import gmstasks.Tasks;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;
import io.flutter.plugins.firebase.firestore.j_2;

public final class PluginTask implements Runnable {
    private final e_2 plugin;
    private final g_2.g_3 app;
    private final String path;
    private final String transactionId;
    private final j_2 reply;

    public PluginTask(e_2 plugin, g_2.g_3 app, String path, String transactionId, j_2 reply, int kind) {
        this.plugin = plugin;
        this.app = app;
        this.path = path;
        this.transactionId = transactionId;
        this.reply = reply;
    }

    /** The document's snapshot is replied as a document read's is; a failure as the plugin's error. */
    @Override
    public void run() {
        try {
            DocumentSnapshot snapshot = Tasks.await(plugin.transactions.get(transactionId).get(e_2.a(app).d(path)));
            reply.a.add(0, QueryConverter.toPigeonSnapshot(snapshot, DocumentSnapshot.ServerTimestampBehavior.NONE));
            reply.b.g(reply.a);
        } catch (Exception e) {
            QueryErrorHandler.reportError(reply, e);
        }
    }
}
