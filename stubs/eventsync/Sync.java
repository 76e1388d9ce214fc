// Stand-in for the Facebook SDK's event-sync feature owner, written from its callers.
package eventsync;

public final class Sync {
    private Sync() {
    }
}
