// Stand-in for a traced async step: runs its step with the trace it was made under, written from its callers.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class gb_2 implements AsyncFunction<Object, Object> {
    public final db_2 scope;
    public final AsyncFunction<Object, Object> step;

    public gb_2(db_2 scope, AsyncFunction step) {
        this.scope = scope;
        this.step = step;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        cb_2 state = La_2.c();
        db_2 previous = La_2.b(state, scope);
        try {
            return step.apply(input);
        } finally {
            La_2.b(state, previous);
        }
    }
}
