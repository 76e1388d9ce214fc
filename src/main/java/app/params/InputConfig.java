/*
 * Wraps a camera2 InputConfiguration; only the static wrap makes one, as the constructor is
 * private, and it stores the reference given, null included.
 */
package app.params;

import android.hardware.camera2.params.InputConfiguration;

/**
 * The input stream of a reprocessing capture session.
 */
public final class InputConfig {
    public final InputConfiguration configuration;

    private InputConfig(InputConfiguration configuration) {
        this.configuration = configuration;
    }

    public static InputConfig wrap(InputConfiguration configuration) {
        return new InputConfig(configuration);
    }
}
