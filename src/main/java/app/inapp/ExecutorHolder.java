/*
 * Shared services, each wrapped in a LazyValue with its own supplier: a scheduled executor, a
 * general executor, a three-thread pool and a main-thread Handler.
 */
package app.inapp;

public abstract class ExecutorHolder {

    public static final LazyValue scheduledExecutor = new LazyValue(new ExecutorFactory());

    public static final LazyValue executor = new LazyValue(new ExecutorSupplier(0));

    public static final LazyValue threadPool = new LazyValue(new ThreadPoolSupplier());

    public static final LazyValue mainHandler = new LazyValue(new MainHandlerSupplier());
}
