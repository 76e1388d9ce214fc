// Stand-in for CameraX's ImageCaptureFailedForSpecificCombinationQuirk (a device-quirk type looked up by class), written from its callers.
package androidx.camera.core.internal.compat.quirk;

/** Devices whose still capture fails for some stream combinations; looked up only by its class. */
public final class ImageCaptureFailedForSpecificCombinationQuirk {
}
