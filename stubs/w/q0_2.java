// Stand-in for a CameraX camera2 control (a flag with a pending request on the camera control), written from its callers.
package w;

public class q0_2 {
    /** The camera control the requests go through. */
    public final m_2 a;
    /** Whether the camera is active. */
    public boolean d;
    /** The requested flag. */
    public boolean s;
    /** Where the control's work runs. */
    public java.util.concurrent.Executor executor;
    /** The listener waiting for the current request's capture result. */
    public m0_2 t;

    public q0_2(m_2 control) {
        this.a = control;
    }

    // -- focus and metering --

    /** No metering regions. */
    public static final android.hardware.camera2.params.MeteringRectangle[] u = new android.hardware.camera2.params.MeteringRectangle[0];

    /** Runs the focus timeouts. */
    public final M.b_2 c = new M.b_2();
    /** The preview's aspect ratio; null to use the crop region's. */
    public volatile android.util.Rational e;
    /** Whether the current request focuses in AF auto mode. */
    public volatile boolean g;
    /** The AF state last seen. */
    public volatile int h;
    /** The pending auto-cancel, and the pending timeout. */
    public volatile java.util.concurrent.Future i;
    public volatile java.util.concurrent.Future j;
    /** The current request's sequence number. */
    public volatile long k;
    /** Whether the current request's focus has completed. */
    public volatile boolean l;
    /** The current request's capture-result listener. */
    public volatile n0_2 n;
    /** The AF, AE and AWB regions in use. */
    public volatile android.hardware.camera2.params.MeteringRectangle[] o = u;
    public volatile android.hardware.camera2.params.MeteringRectangle[] p = u;
    public volatile android.hardware.camera2.params.MeteringRectangle[] q = u;
    /** The current request's completer; null when none is pending. */
    public volatile e0.b_2.a_2<m5.a_2> r;
    /** AF triggers sent, and whether the last one overrode the AE mode. */
    public volatile int afTriggers;
    public volatile boolean afTriggerOverridesAe;

    /**
     * The metering regions for the points, at most maxRegions of them: each point is mapped from its
     * surface's aspect ratio to the crop region's, then sized around its place in the crop region.
     * Points off the surface are skipped.
     */
    public java.util.List<android.hardware.camera2.params.MeteringRectangle> d(java.util.List<D.c0_2> points, int maxRegions,
            android.util.Rational cropRatio, android.graphics.Rect crop, int meteringMode) {
        java.util.List<android.hardware.camera2.params.MeteringRectangle> regions = new java.util.ArrayList<>();
        for (D.c0_2 point : points) {
            if (regions.size() >= maxRegions) {
                break;
            }
            float x = point.a;
            float y = point.b;
            if (point.d != null && cropRatio != null && !point.d.equals(cropRatio)) {
                double ratio = point.d.doubleValue() / cropRatio.doubleValue();
                if (ratio > 1) {
                    y = (float) (((ratio - 1) / 2 + y) / ratio);
                } else {
                    x = (float) (((1 / ratio - 1) / 2 + x) * ratio);
                }
            }
            if (x < 0f || x > 1f || y < 0f || y > 1f) {
                continue;
            }
            int halfWidth = (int) (point.c * crop.width() / 2);
            int halfHeight = (int) (point.c * crop.height() / 2);
            int centerX = crop.left + (int) (x * crop.width());
            int centerY = crop.top + (int) (y * crop.height());
            android.graphics.Rect region = new android.graphics.Rect(
                    Math.max(crop.left, centerX - halfWidth), Math.max(crop.top, centerY - halfHeight),
                    Math.min(crop.right, centerX + halfWidth), Math.min(crop.bottom, centerY + halfHeight));
            regions.add(new android.hardware.camera2.params.MeteringRectangle(region, android.hardware.camera2.params.MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return regions;
    }

    /** triggerAf: sends an AF trigger to the camera. */
    public void f(boolean overrideAeMode) {
        afTriggers++;
        afTriggerOverridesAe = overrideAeMode;
    }
}
