package app.config;

import app.bridge2.Config;
import app.bridge2.OptionSet;

/**
 * A capture request's camera options, read from its option set.
 */
public final class CameraOptions extends ConfigHolder {
    /** The stem of the keys of capture request options. */
    public static final Object BASE_OPTION = Config.UNSPECIFIED;
    /** The id of the physical camera that all streams use. */
    public static final String ID_OPTION = "camera2.cameraCaptureSession.physicalCameraId";

    public CameraOptions(OptionSet config) {
        super(config);
    }
}
