package app.tasks;

import firestoreutil.QueryErrorHandler;
import io.flutter.plugins.firebase.firestore.x_2;

/** A Firestore plugin call on a list and a map, run on the plugin's thread pool; kind selects the call. */
public final class ListMapTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ListMapTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Kind 7, a pipeline execution (the app, its stages and options): the Firestore here has no
     * pipeline engine, so the call is replied as an error saying so.
     */
    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        QueryErrorHandler.reportError((x_2) fourth,
                new UnsupportedOperationException("This Firestore does not execute pipelines."));
    }
}
