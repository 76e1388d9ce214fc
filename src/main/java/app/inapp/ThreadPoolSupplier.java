/*
 * A Supplier creating a fixed pool of three threads, wrapped by ExecutorHolder.threadPool.
 */
package app.inapp;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ThreadPoolSupplier implements Supplier {
    @Override
    public final Object get() {
        return Executors.newFixedThreadPool(3);
    }
}
