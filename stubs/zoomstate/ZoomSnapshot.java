// Stand-in for the camera library's zoom state (the ratio, its range and the ratio kept within it), written from its callers.
package zoomstate;

public final class ZoomSnapshot {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float clampedZoomRatio;

    public ZoomSnapshot(float zoomRatio, float maxZoomRatio, float minZoomRatio, float clampedZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.clampedZoomRatio = clampedZoomRatio;
    }
}
