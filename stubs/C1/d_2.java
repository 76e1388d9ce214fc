// Stand-in for a merged lambda class (kind 11: a transaction stream handler's transaction function), written from its callers.
package C1;

import java.util.Map;

import app.firestore.TransactionRunner;
import app.handlers.ReplyTask;

import com.google.firebase.firestore.v_2;

import io.flutter.plugins.firebase.firestore.f_2;
import io.flutter.plugins.firebase.firestore.g_2;

import m7.O_2;

public final class d_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /**
     * Runs as the transaction function of a (the stream handler), whose events go to b: the attempt's
     * transaction goes to the stream handler's started listener and the attempt to the Dart side;
     * the Dart side's result, once handed back, makes the attempt's outcome: a success lays its
     * commands on the transaction, a failed or missing result ends it with an error.
     */
    public Object a(O_2 transaction) {
        TransactionRunner runner = (TransactionRunner) a;
        runner.options.a(transaction);
        runner.mainHandler.post(new ReplyTask(14, b, Map.of("appName", runner.firestore.app.name)));
        runner.done.acquireUninterruptibly();
        if (runner.callbackResult != g_2.t_2.SUCCESS) {
            return new f_2(new v_2("The transaction attempt ended with result " + runner.callbackResult, v_2.a_2.CANCELLED));
        }
        for (g_2.s_2 command : runner.details) {
            transaction.writes.add(app.tasks.ListTask.change(runner.firestore, command));
        }
        return new f_2(null);
    }
}
