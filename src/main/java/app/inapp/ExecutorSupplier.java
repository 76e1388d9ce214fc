package app.inapp;

import java.util.function.Supplier;

/**
 * Supplies the executor of the given mode: 0 runs on the main thread.
 */
public final class ExecutorSupplier implements Supplier {
    public final int mode;

    public ExecutorSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        return new MainOrDefaultExecutor(mode);
    }
}
