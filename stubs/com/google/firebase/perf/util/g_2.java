// Stand-in for Firebase Performance's Optional (a value or none), written from its callers.
package com.google.firebase.perf.util;

public final class g_2<T> {
    private final T value;

    public g_2(T value) {
        this.value = value;
    }

    /** get: the value; fails when there is none. */
    public T a() {
        if (value == null) {
            throw new java.util.NoSuchElementException("No value present");
        }
        return value;
    }

    /** isAvailable. */
    public boolean b() {
        return value != null;
    }
}
