package app.inapp;

import android.util.Log;

import java.util.function.Supplier;

/**
 * The Firestore client's persistence (the shrinker placed it in this package): each unit of work
 * runs as one transaction, one at a time, and gets the next reference sequence number.
 */
public final class M2_2 {
    private final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

    /** getReferenceDelegate. */
    public final ReferenceDelegate p0() {
        return referenceDelegate;
    }

    /** runTransaction: the work's result. */
    public final synchronized Object x0(String action, Supplier work) {
        Log.d("Firestore", "Starting transaction: " + action);
        long outer = referenceDelegate.current;
        referenceDelegate.current = ++referenceDelegate.highest;
        try {
            return work.get();
        } finally {
            referenceDelegate.current = outer;
        }
    }

    /** runTransaction for work without a result. */
    public final void y0(String action, Runnable work) {
        x0(action, () -> {
            work.run();
            return null;
        });
    }

    /** Hands out the sequence number of the transaction that is running. */
    public static final class ReferenceDelegate {
        long highest;
        long current = -1L;

        /** The sequence number each document was last used at. */
        public final java.util.Map<Object, Long> lastUsed = new java.util.concurrent.ConcurrentHashMap<>();

        /** updateLimboDocument: the document was used in the running transaction. */
        public final void f(Object key) {
            lastUsed.put(key, e());
        }

        /** currentSequenceNumber. */
        public final synchronized long e() {
            if (current == -1L) {
                throw new IllegalStateException("Attempting to get a sequence number outside of a transaction");
            }
            return current;
        }
    }
}
