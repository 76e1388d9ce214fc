package app.streams;

import java.util.concurrent.Executor;

/**
 * Works out the streams of a set of use cases, on the executor it runs on.
 */
public class StreamSpecsCalculator implements Executor {
    private final Executor executor;

    public StreamSpecsCalculator(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
