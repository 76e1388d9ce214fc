// Stand-in for CameraX's ZoomState, written from its callers.
package O;

public class a_2 {
    /** The zoom ratio. */
    public final float a;

    public a_2(float zoomRatio) {
        this.a = zoomRatio;
    }
}
