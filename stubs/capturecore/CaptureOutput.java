// Stand-in for CameraX's capture output (what a take-picture request produced), written from its callers.
package capturecore;

public final class CaptureOutput {
}
