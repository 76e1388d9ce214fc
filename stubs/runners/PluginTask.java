// Stand-in for the Firestore Flutter plugin's worker step (kind 1: a transaction's result from Dart goes to the transaction's handler), written from its callers.
package runners;

import app.plugin.ReplyCallback;

import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;

public final class PluginTask implements Runnable {
    private final e_2 plugin;
    private final g_2.t_2 result;
    private final String transactionId;
    private final ReplyCallback reply;

    public PluginTask(e_2 plugin, g_2.t_2 result, String transactionId, String appName, ReplyCallback reply, int kind) {
        this.plugin = plugin;
        this.result = result;
        this.transactionId = transactionId;
        this.reply = reply;
    }

    @Override
    public void run() {
        // The message carries no writes for the transaction to make.
        plugin.transactionHandlers.get(transactionId).a(result, null);
        reply.success(null);
    }
}
