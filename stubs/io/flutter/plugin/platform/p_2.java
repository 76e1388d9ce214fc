// Stand-in for a Flutter platform view (a flag it is told to take), written from its callers.
package io.flutter.plugin.platform;

public class p_2 {
    public boolean visible = true;

    /** Sets whether the view shows. */
    public void g(boolean visible) {
        this.visible = visible;
    }
}
