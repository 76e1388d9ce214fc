package app.crashcore;

/** Adds one log line, stamped with its time since the core started. */
public final class LogMessageTask implements Runnable {
    public final CrashCore core;
    public final long elapsed;
    public final String message;

    public LogMessageTask(CrashCore core, long elapsed, String message) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (core.logs) {
            core.logs.add(elapsed + " " + message);
        }
    }
}
