// Stand-in for a gms measurement sandbox callback (binds a value into a copy of a scope), written from its callers.
package com.google.android.gms.internal.measurement;

public interface H3_2 {
    jc a(v3_2 value);
}
