// Stand-in for CameraX camera2's CameraManagerCompat (its availability-callback wrapper), written from its callers.
package x;

import android.hardware.camera2.CameraManager;

public final class r_2 {
    private r_2() {
    }

    /** Hands the camera service's availability news to the wrapped callback. */
    public static final class a_2 {
        public final CameraManager.AvailabilityCallback b;

        public a_2(CameraManager.AvailabilityCallback callback) {
            this.b = callback;
        }
    }
}
