// Stand-in for the camera library's quirk of devices with a small display, written from its callers.
package androidx.camera.camera2.internal.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
