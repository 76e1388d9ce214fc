// Stand-in for Firestore's TargetData (a target with its id, sequence number and purpose), written from its callers.
package com.google.firebase.firestore.local;

public class i0_2 {
    public final m7.N_2 a;
    public final int b;
    public final long c;
    public final E_2 d;

    public i0_2(m7.N_2 target, int targetId, long sequenceNumber, E_2 purpose) {
        this.a = target;
        this.b = targetId;
        this.c = sequenceNumber;
        this.d = purpose;
    }
}
