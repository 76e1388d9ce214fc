// Stand-in for a switch flag read when a task runs, written from its callers.
package flags;

public final class SwitchState {
    public volatile boolean active;
}
