// Stand-in for the camera init chain's first step (kind 0: initialise the repository), written from its callers.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class la_2 implements AsyncFunction<Object, Object> {
    public final int kind;
    public final oa_2 repository;

    public la_2(int kind, oa_2 repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        repository.initialized = true;
        return Futures.immediateFuture(repository);
    }
}
