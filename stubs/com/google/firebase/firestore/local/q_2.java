// Stand-in for Firestore's LruGarbageCollector (drops the least recently used cached documents over the cache size), written from its callers.
package com.google.firebase.firestore.local;

import app.model.DocKey;

import firestoreutil.TaskQueue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public class q_2 {
    /** Delay between collections, in milliseconds. */
    public static final long d = 300000L;

    public final int maxDocuments;

    /** The persistence's LRU side (LruDelegate) and the collection's params; set by whoever runs collections through them. */
    public p_2 a;
    public b_2 b;

    public q_2(int maxDocuments) {
        this.maxDocuments = maxDocuments;
    }

    /** Drops the least recently used documents over maxDocuments, keeping those with queued writes. */
    public c_2 collect(n_2 store) {
        Set<Object> pending = new HashSet<>();
        for (app.mutation.Batch batch : store.c.batches) {
            for (app.mutation.Change mutation : batch.changes) {
                pending.add(mutation.key);
            }
        }
        List<DocKey> leastRecentFirst = new ArrayList<>(store.e.documents.keySet());
        int removed = 0;
        for (DocKey key : leastRecentFirst) {
            if (store.e.documents.size() <= maxDocuments) {
                break;
            }
            if (!pending.contains(key)) {
                store.e.documents.remove(key);
                store.e.readTimes.remove(key);
                removed++;
            }
        }
        return new c_2(removed);
    }

    /** What a collection removed. */
    public static final class c_2 {
        public final int documentsRemoved;

        public c_2(int documentsRemoved) {
            this.documentsRemoved = documentsRemoved;
        }

        /** A result that keeps no counts. */
        public c_2() {
            this(0);
        }
    }

    /** Runs collections on the queue every d milliseconds. */
    public static final class a_2 {
        public final q_2 this$0;
        public final TaskQueue a;
        public final n_2 b;
        /** Set once a collection ran. */
        public boolean c;
        public ScheduledFuture<?> d;

        public a_2(q_2 collector, TaskQueue queue, n_2 store) {
            this.this$0 = collector;
            this.a = queue;
            this.b = store;
        }
    }

    /** Params: the cache size in bytes from which collections run; -1 turns collection off. */
    public static final class b_2 {
        public final long a;

        public b_2(long cacheSizeCollectionThreshold) {
            this.a = cacheSizeCollectionThreshold;
        }
    }

    /** RollingSequenceNumberBuffer: keeps the lowest sequence numbers seen, at most a fixed count; the highest kept is at the head. */
    public static final class d_2 {
        public final java.util.PriorityQueue<Long> a = new java.util.PriorityQueue<>(java.util.Collections.reverseOrder());
        private final int maxElements;

        public d_2(int maxElements) {
            this.maxElements = maxElements;
        }

        public void add(Long sequenceNumber) {
            if (a.size() < maxElements) {
                a.add(sequenceNumber);
            } else if (sequenceNumber < a.peek()) {
                a.poll();
                a.add(sequenceNumber);
            }
        }
    }
}
