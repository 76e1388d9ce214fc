// Stand-in for a gms measurement sandbox operator group chosen by number, written from its callers.
package com.google.android.gms.internal.measurement;

public final class E3_2 extends D3_2 {
    public final int kind;

    public E3_2(int kind) {
        this.kind = kind;
    }
}
