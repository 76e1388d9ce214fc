package app.scheduling;

import java.util.concurrent.Executor;

/**
 * The camera's serial executor.
 */
public interface TaskQueue extends Executor {
}
