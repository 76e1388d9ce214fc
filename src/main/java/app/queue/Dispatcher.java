package app.queue;

import java.util.ArrayList;

/**
 * Tasks queued until they can run; a failure stops the draining.
 */
public final class Dispatcher {
    public final ArrayList pending = new ArrayList<>();
    public volatile Throwable failure;
}
