// Stand-in for the mobile-scanner plugin's start result (preview texture, size and camera facts), written from its callers.
package v9;

public class c_2 {
    /** Preview width and height. */
    public final double a;
    public final double b;
    /** The device's natural orientation ("portrait" or "landscape"). */
    public final String c;
    /** The camera sensor's orientation, in degrees. */
    public final int d;
    /** Whether the preview is already cropped and rotated. */
    public final boolean e;
    /** The torch state. */
    public final int f;
    /** The preview texture id. */
    public final long g;
    /** How many cameras the device has. */
    public final int h;
    /** The camera's direction (0 front, 1 back). */
    public final int i;

    public c_2(double width, double height, String naturalOrientation, int sensorOrientation, boolean handlesCropAndRotation,
            int torchState, long textureId, int numberOfCameras, int cameraDirection) {
        this.a = width;
        this.b = height;
        this.c = naturalOrientation;
        this.d = sensorOrientation;
        this.e = handlesCropAndRotation;
        this.f = torchState;
        this.g = textureId;
        this.h = numberOfCameras;
        this.i = cameraDirection;
    }
}
