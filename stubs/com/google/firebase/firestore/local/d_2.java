// Stand-in for Firestore's IndexBackfiller (indexes documents written before their index existed, a few per run), written from its callers.
package com.google.firebase.firestore.local;

import app.inapp.M2_2;
import app.model.DocKey;

import firestoreutil.TaskQueue;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public class d_2 {
    /** Delay between runs, in milliseconds. */
    public static final long g = 60000L;

    public final M2_2 b;
    public final int maxDocumentsPerRun;
    public final ArrayDeque<DocKey> unindexed = new ArrayDeque<>();
    public final Set<DocKey> indexed = new HashSet<>();

    public d_2(M2_2 persistence, int maxDocumentsPerRun) {
        this.b = persistence;
        this.maxDocumentsPerRun = maxDocumentsPerRun;
    }

    /** Indexes up to maxDocumentsPerRun documents; returns how many. */
    public int backfill() {
        int written = 0;
        while (written < maxDocumentsPerRun && !unindexed.isEmpty()) {
            indexed.add(unindexed.poll());
            written++;
        }
        return written;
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
