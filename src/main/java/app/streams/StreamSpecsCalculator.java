package app.streams;

import java.util.concurrent.Executor;

/**
 * Works out use cases' streams on its executor; the init chain's configure step runs there.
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
