// Stand-in for the gms measurement sandbox's argument checks, written from its callers.
package com.google.android.gms.internal.measurement;

public final class D5_2 {
    /** Fails when no scope is given. */
    public static void k(jc scope) {
        if (scope == null) {
            throw new NullPointerException("null scope");
        }
    }
}
