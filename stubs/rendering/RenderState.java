// Stand-in for a renderer's state (invalidated until it is redrawn), written from its callers.
package rendering;

public final class RenderState {
    public boolean invalidated;
    public final Runnable redraw;

    public RenderState(Runnable redraw) {
        this.redraw = redraw;
    }

    /** Redraws once if invalidated. */
    public void refresh() {
        if (invalidated) {
            invalidated = false;
            redraw.run();
        }
    }
}
