// Stand-in for a tracing library's trace (shaded into gms measurement), written from its callers.
package com.google.android.gms.internal.measurement;

public final class db_2 {
    public final String name;

    public db_2(String name) {
        this.name = name;
    }
}
