// Stand-in for a tracing holder whose static instance is made at class load, written from its callers.
package com.google.android.gms.internal.measurement;

public final class ib_2 {
    public static final ib_2 a = new ib_2();

    private ib_2() {
    }
}
