// Stand-in for the crash reporter's uncaught-exception handler, written from its callers.
package crashlytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExceptionHandler {
    /** Set while an uncaught exception is being handled. */
    public final AtomicBoolean handling = new AtomicBoolean();
}
