// Stand-in for a merged task class (kind 8: the Firestore plugin's document delete), written from its callers.
package dispatch;

import firestoreutil.QueryErrorHandler;
import gmstasks.Tasks;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;
import io.flutter.plugins.firebase.firestore.n_2;

public final class SelectorTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SelectorTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 8: deletes the request's document, then replies [null]; a failure gets the plugin's error reply. */
    @Override
    public void run() {
        if (kind != 8) {
            throw new IllegalStateException("kind " + kind);
        }
        g_2.g_3 app = (g_2.g_3) first;
        g_2.f_2 request = (g_2.f_2) second;
        n_2 reply = (n_2) third;
        try {
            Tasks.await(e_2.a(app).d(request.a).b());
            reply.a.add(0, null);
            reply.b.g(reply.a);
        } catch (Exception e) {
            QueryErrorHandler.reportError(reply, e);
        }
    }
}
