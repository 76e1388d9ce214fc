// Stand-in for the app-process state a performance metric is sent with, written from its callers.
package perfdata;

public final class ProcessState {
}
