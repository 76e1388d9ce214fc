// Stand-in for CameraX's ImageCaptureFailWithAutoFlashQuirk (a device quirk, present when the device has it), written from its callers.
package androidx.camera.camera2.internal.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
