// Stand-in for the gms measurement sandbox's operator group (the operators it evaluates), written from its callers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public abstract class D3_2 {
    /** The operators this group evaluates. */
    public final ArrayList<K3_2> a = new ArrayList<>();

    /** Evaluates the operator named by its code with the arguments in the scope. */
    public v3_2 a(String name, jc scope, ArrayList arguments) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
