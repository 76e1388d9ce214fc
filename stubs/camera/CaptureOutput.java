// Stand-in for CameraX's ImageCapture output (the saved file's results), written from its callers.
package camera;

public final class CaptureOutput {
    private CaptureOutput() {
    }

    /** Where a captured image was saved. */
    public static final class Result {
        public final android.net.Uri savedUri;

        public Result(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }
    }
}
