// Stand-in for the gms measurement sandbox's variable scope, written from its callers.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class jc {
    private final Map<String, v3_2> values = new HashMap<>();

    /** A new scope that starts with this scope's variables. */
    public jc c() {
        jc copy = new jc();
        copy.values.putAll(values);
        return copy;
    }

    /** Sets a variable in this scope. */
    public void f(String name, v3_2 value) {
        values.put(name, value);
    }
}
