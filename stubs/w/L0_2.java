// Stand-in for CameraX camera2's ZoomControl (the zoom applied to the camera's crop region), written from its callers.
package w;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

public class L0_2 {
    public final m_2 camera;
    /** The zoom as the camera applies it. */
    public final Zoom e = new Zoom();
    /** Whether the camera is active. */
    public volatile boolean active;
    /** Where the control's work runs. */
    public java.util.concurrent.Executor executor;
    /** The zoom state last set. */
    public volatile O.a_2 state;

    public L0_2(m_2 camera) {
        this.camera = camera;
    }

    /** Sets the zoom: it fails when the camera is not active. */
    public void b(e0.b_2.a_2 completer, O.a_2 zoomState) {
        if (!active) {
            completer.b(new D.n_2.a_2("Camera is not active."));
            return;
        }
        state = zoomState;
        e.ratio = zoomState.a;
        camera.z();
        completer.a(null);
    }

    public final class Zoom {
        volatile float ratio = 1f;

        /** The crop region: the sensor's active array shrunk around its centre by the zoom ratio. */
        public Rect f() {
            Rect sensor = camera.e.a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (sensor == null) {
                return new Rect();
            }
            int width = (int) (sensor.width() / ratio);
            int height = (int) (sensor.height() / ratio);
            int left = sensor.left + (sensor.width() - width) / 2;
            int top = sensor.top + (sensor.height() - height) / 2;
            return new Rect(left, top, left + width, top + height);
        }
    }
}
