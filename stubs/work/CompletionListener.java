// Stand-in for background work's "executed" listener, written from its callers.
package work;

import workids.GenerationalId;

public interface CompletionListener {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}
