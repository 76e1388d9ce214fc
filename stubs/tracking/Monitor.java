// Stand-in for the Facebook SDK's in-app purchase tracker (started once the feature is on), written from its callers.
package tracking;

public final class Monitor {
    public static final Monitor instance = new Monitor();
    public static volatile boolean enabled;
    public volatile boolean started;

    private Monitor() {
    }

    public void start() {
        started = true;
    }
}
