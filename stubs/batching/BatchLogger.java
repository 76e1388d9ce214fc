// Stand-in for an event-batching logger (its tag and defaults), written from its callers.
package batching;

public final class BatchLogger {
    public static final Defaults DEFAULTS = new Defaults();

    public final String tag;

    public BatchLogger(String tag) {
        this.tag = tag;
    }

    /** The logger's default settings. */
    public static final class Defaults {
    }
}
