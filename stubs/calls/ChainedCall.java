// Stand-in for a future chained onto a source (its source, transform and executor), written from its callers.
package calls;

import java.util.concurrent.Executor;

import streams.StreamSource;

public class ChainedCall {
    public final StreamSource source;
    public final Factory factory;
    public final ExecutorHolder executorHolder;

    public ChainedCall(StreamSource source, Factory factory, Executor executor) {
        this.source = source;
        this.factory = factory;
        this.executorHolder = new ExecutorHolder(executor);
    }

    public interface Factory {
        Object transform(CallWrapper input);
    }

    public static final class ExecutorHolder {
        public final Executor executor;

        public ExecutorHolder(Executor executor) {
            this.executor = executor;
        }
    }
}
