// Stand-in for a merged lambda class of Firestore's local store (kind 1: a target's sequence number into the LRU buffer; kind 2: notes whether the overlay migration is pending), written from its callers.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import java.util.function.Consumer;

public final class j_2 implements Consumer {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2: a row naming the BUILD_OVERLAYS migration sets the flag in target. */
    @Override
    public void accept(Object value) {
        if (kind == 1) {
            ((q_2.d_2) target).add(((i0_2) value).c);
            return;
        }
        if ("BUILD_OVERLAYS".equals(((Cursor) value).getString(0))) {
            ((Boolean[]) target)[0] = Boolean.TRUE;
        }
    }
}
