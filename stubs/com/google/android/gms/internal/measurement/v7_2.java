// Stand-in for the measurement sandbox's function value (a method of an object), written from its callers.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public class v7_2 {
    public final T7_2 a;
    private final Callable<?> body;

    public v7_2(T7_2 owner, Callable<?> body) {
        this.a = owner;
        this.body = body;
    }

    /** Calls the function: its body's value. */
    public Object call() throws Exception {
        return body.call();
    }
}
