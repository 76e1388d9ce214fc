// Stand-in for Firestore's IndexBackfiller (indexes documents written before their index existed, a few per run), written from its callers.
package com.google.firebase.firestore.local;

import app.inapp.M2_2;

import firestoreutil.TaskQueue;

import java.util.concurrent.ScheduledFuture;

public class d_2 {
    /** Delay between runs, in milliseconds. */
    public static final long g = 60000L;

    public final M2_2 b;
    /** Where the current user's index manager and local documents come from: the local store. */
    public final Holder c;
    public final Holder d;
    /** The most documents one run may index. */
    public final int e;

    public d_2(M2_2 persistence, n_2 localStore, int maxDocumentsPerRun) {
        this.b = persistence;
        this.c = new Holder(localStore);
        this.d = new Holder(localStore);
        this.e = maxDocumentsPerRun;
    }

    /** A value that may be replaced, e.g. on a user change. */
    public static final class Holder {
        public volatile Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }

    /** Runs the backfill on the queue every g milliseconds. */
    public static final class a_2 {
        public final d_2 this$0;
        public final TaskQueue b;
        public ScheduledFuture<?> a;

        public a_2(d_2 backfiller, TaskQueue queue) {
            this.this$0 = backfiller;
            this.b = queue;
        }
    }
}
