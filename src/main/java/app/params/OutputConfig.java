package app.params;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * One output of a capture session: its surfaces, the physical camera they come from and the
 * stream use case.
 */
public final class OutputConfig {
    public final Impl impl = new Impl();

    public OutputConfig(Surface surface, String physicalCameraId) {
        impl.surfaces.add(surface);
        impl.physicalCameraId = physicalCameraId;
    }

    public static final class Impl {
        public final List<Surface> surfaces = new ArrayList<>();
        public String physicalCameraId;
        public long value;

        public void setValue(long value) {
            this.value = value;
        }
    }
}
