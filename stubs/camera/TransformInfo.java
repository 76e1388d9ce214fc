// Stand-in for CameraX's SurfaceRequest.TransformationInfo (crop and rotation), written from its callers.
package camera;

import android.graphics.Rect;

public final class TransformInfo {
    public final Rect cropRect;
    public final int rotationDegrees;

    public TransformInfo(Rect cropRect, int rotationDegrees) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }
}
