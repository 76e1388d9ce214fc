// Stand-in for a merged lambda class of Firestore's local store (kind 1: a sequence number into the LRU buffer), written from its callers.
package com.google.firebase.firestore.local;

import java.util.function.Consumer;

public final class k implements Consumer<Long> {
    public final int kind;
    public final q_2.d_2 buffer;

    public k(int kind, q_2.d_2 buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public void accept(Long sequenceNumber) {
        buffer.add(sequenceNumber);
    }
}
