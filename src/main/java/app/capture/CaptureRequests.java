package app.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import app.bridge2.Config;

import java.util.Map;

/**
 * Builds a camera capture request from a capture config.
 */
public final class CaptureRequests {
    private CaptureRequests() {
    }

    /** A request of the config's template with the given options set; null without a camera. */
    public static CaptureRequest build(Config config, CameraDevice device, Map<CaptureRequest.Key, Object> options) throws CameraAccessException {
        if (device == null) {
            return null;
        }
        CaptureRequest.Builder builder = device.createCaptureRequest(config.template);
        if (options != null) {
            for (Map.Entry<CaptureRequest.Key, Object> option : options.entrySet()) {
                builder.set(option.getKey(), option.getValue());
            }
        }
        return builder.build();
    }
}
