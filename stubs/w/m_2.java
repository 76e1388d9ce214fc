// Stand-in for CameraX camera2's Camera2CameraControlImpl (capture-result listeners, session config), written from its callers.
package w;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class m_2 {
    /** The camera's capture-result callbacks. */
    public final Callbacks b = new Callbacks();
    private long sessionConfigId;
    /** The id of the session configuration now in use. */
    public volatile long w;

    /** updateSessionConfigSynchronous: the id of the session configuration now in use. */
    public long z() {
        w = ++sessionConfigId;
        return w;
    }

    /** addCaptureResultListener. */
    public void n(Object listener) {
        b.a.add(listener);
    }

    public static final class Callbacks {
        public final Set<Object> a = new CopyOnWriteArraySet<>();
    }

    /** The camera's characteristics. */
    public final Characteristics e = new Characteristics();
    /** The zoom control. */
    public final L0_2 i = new L0_2(this);

    /** getSupportedAfMode: the preferred mode if the camera has it, else continuous-picture, else auto, else off. */
    public int s(int preferredMode) {
        int[] modes = e.a(android.hardware.camera2.CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes == null) {
            return android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_OFF;
        }
        java.util.Set<Integer> available = new java.util.HashSet<>();
        for (int mode : modes) {
            available.add(mode);
        }
        if (available.contains(preferredMode)) {
            return preferredMode;
        }
        if (available.contains(android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
            return android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        }
        if (available.contains(android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_AUTO)) {
            return android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_AUTO;
        }
        return android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_OFF;
    }

    /** The camera's characteristics, by key. */
    public static final class Characteristics {
        public final java.util.Map<android.hardware.camera2.CameraCharacteristics.Key<?>, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

        /** get: the value, or null when the camera does not report it. */
        @SuppressWarnings("unchecked")
        public <T> T a(android.hardware.camera2.CameraCharacteristics.Key<T> key) {
            return (T) values.get(key);
        }
    }
}
