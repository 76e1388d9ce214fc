package app.camera2;

/**
 * The camera's control: where capture-request options are applied.
 */
public class CaptureControl {
}
