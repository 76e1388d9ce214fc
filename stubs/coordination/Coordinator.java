// Stand-in for a task coordinator (its runners' errors go to it), written from its callers.
package coordination;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Coordinator {
    public final List<Exception> errors = new CopyOnWriteArrayList<>();

    public void handleError(Exception error) {
        errors.add(error);
    }

    /** Runs work for its coordinator. */
    public static final class Runner {
        public final Coordinator outer;

        public Runner(Coordinator outer) {
            this.outer = outer;
        }
    }
}
