// Stand-in for Firestore's LruDelegate (what the LRU garbage collector asks of the persistence), written from its callers.
package com.google.firebase.firestore.local;

import android.util.SparseArray;

import java.util.function.Consumer;

public interface p_2 {
    /** getByteSize: the cache's size in bytes. */
    long n();

    /** getSequenceNumberCount: how many sequence numbers targets and orphaned documents hold. */
    long i();

    /** forEachTarget. */
    void d(Consumer<i0_2> consumer);

    /** forEachOrphanedDocumentSequenceNumber. */
    void m(Consumer<Long> consumer);

    /** removeTargets: drops inactive targets up to the sequence number; returns how many. */
    int a(long upperBound, SparseArray<i0_2> activeTargets);

    /** removeOrphanedDocuments: drops orphaned documents up to the sequence number; returns how many. */
    int k(long upperBound);
}
