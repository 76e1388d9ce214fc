// Stand-in for a serial task runner (its executor), written from its callers.
package executors;

import java.util.concurrent.Executor;

public final class SerialRunner {
    public final Executor executor;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }
}
