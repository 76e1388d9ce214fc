package app.crashcore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The crash reporter's core: its custom keys, log lines and recorded errors, changed on its own worker thread. */
public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    public final Map<String, String> customKeys = new ConcurrentHashMap<>();
    public final Map<String, String> internalKeys = new ConcurrentHashMap<>();
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> nonFatals = new ArrayList<>();
    public final List<Throwable> fatals = new ArrayList<>();

    public static final class Workers {
        public final Queue queue = new Queue();
    }

    /** One worker thread: submit and submitOrdered both run the tasks in the order given. */
    public static final class Queue {
        final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void submit(Runnable task) {
            executor.execute(task);
        }

        public void submitOrdered(Runnable task) {
            executor.execute(task);
        }
    }
}
