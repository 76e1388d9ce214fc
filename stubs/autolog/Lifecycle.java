// Stand-in for the Facebook SDK's app-lifecycle tracker (refreshed when the app state changes), written from its callers.
package autolog;

public final class Lifecycle {
    public final Runnable onRefresh;

    public Lifecycle(Runnable onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        onRefresh.run();
    }
}
