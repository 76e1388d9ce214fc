// Stand-in for appcompat's Toolbar (its posted show-overflow-menu action), written from its callers.
package androidx.appcompat.widget;

public class Toolbar {
    public volatile boolean overflowMenuShown;

    /** Shows the overflow menu. */
    public void m() {
        overflowMenuShown = true;
    }
}
