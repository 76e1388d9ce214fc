// Stand-in for appcompat's Toolbar (its posted show-overflow-menu action), written from its callers.
package androidx.appcompat.widget;

public class Toolbar {
    public volatile boolean overflowMenuShown;

    /** Shows the overflow menu. */
    public void m() {
        overflowMenuShown = true;
    }

    /** The menu presenter for the expanded action view; null until a menu is set. */
    public f_2 j0;

    /** The presenter of the toolbar's expanded action view: b is the expanded item, if any. */
    public static final class f_2 {
        public androidx.appcompat.view.menu.f_2 b;
    }
}
