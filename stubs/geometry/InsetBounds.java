// Stand-in for the window-insets library's insets value (top and bottom edges), written from its callers.
package geometry;

public final class InsetBounds {
    public final int top;
    public final int bottom;

    public InsetBounds(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
