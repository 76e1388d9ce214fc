// Stand-in for the camera init chain's last step (kind 0: the repository, once both steps are done), written from its callers.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ma_2 implements AsyncFunction<Object, Object> {
    public final oa_2 repository;
    public final ListenableFuture<?> initialized;
    public final ListenableFuture<?> configured;
    public final int kind;

    public ma_2(oa_2 repository, ListenableFuture<?> initialized, ListenableFuture<?> configured, int kind) {
        this.repository = repository;
        this.initialized = initialized;
        this.configured = configured;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        Futures.getDone(initialized);
        repository.configured = Futures.getDone(configured);
        return Futures.immediateFuture(repository);
    }
}
