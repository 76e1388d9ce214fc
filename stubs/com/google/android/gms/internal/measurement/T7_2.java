// Stand-in for the measurement sandbox's object value (a name and its properties), written from its callers.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class T7_2 {
    public final String a;
    /** The properties, by name. */
    public final Map<String, Object> b = new HashMap<>();

    public T7_2(String name) {
        this.a = name;
    }
}
