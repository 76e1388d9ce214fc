// Stand-in for Firestore's TransactionOptions (how many attempts a transaction gets), written from its callers.
package com.google.firebase.firestore;

public final class g0_2 {
    /** maxAttempts. */
    public final int a;

    public g0_2(int maxAttempts) {
        this.a = maxAttempts;
    }
}
