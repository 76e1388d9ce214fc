// Stand-in for Firestore's transaction runner step (the update function over one transaction), written from its callers.
package com.google.firebase.firestore;

import java.util.concurrent.Callable;

import C1.d_2;
import m7.O_2;

public final class u_2 implements Callable {
    public final FirebaseFirestore firestore;
    public final d_2 function;
    public final O_2 transaction;

    public u_2(FirebaseFirestore firestore, d_2 function, O_2 transaction) {
        this.firestore = firestore;
        this.function = function;
        this.transaction = transaction;
    }

    @Override
    public Object call() {
        return function.a(transaction);
    }
}
