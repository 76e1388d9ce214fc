// Stand-in for appcompat's menu item implementation (an item whose action view can be expanded), written from its callers.
package androidx.appcompat.view.menu;

public class f_2 {
    public boolean actionViewExpanded;

    /** Collapses the item's action view; false when it was not expanded. */
    public boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }
}
