package app.inapp;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ExecutorFactory implements Supplier {
    @Override
    public final Object get() {
        // Each call returns a new single-thread scheduled executor.
        return Executors.newSingleThreadScheduledExecutor();
    }
}
