// Stand-in for CameraX's PreviewGreenTintQuirk (a device-quirk type looked up by class), written from its callers.
package androidx.camera.core.internal.compat.quirk;

/** Devices whose preview shows a green tint; looked up only by its class. */
public final class PreviewGreenTintQuirk {
}
