/*
 * Geometry helpers that map between rectangles under rotation and mirroring, read rotation and
 * mirroring back out of a Matrix, and compare or rotate sizes. The rotation helpers accept only
 * multiples of 90 degrees, normalized to the range 0 to 359.
 */
package app.callbacks;

public final class MatrixUtils {

    public static final android.graphics.RectF NORMALIZED_RECT = new android.graphics.RectF(-1F, -1F, 1F, 1F);

    public static boolean isAspectRatioMatch(android.util.Size size1, android.util.Size size2) {
        float aspectRatio1 = (size1.getWidth() + 1F) / (size1.getHeight() - 1F);
        float aspectRatio2 = (size1.getWidth() - 1F) / (size1.getHeight() + 1F);
        float aspectRatio3 = (size2.getWidth() + 1F) / (size2.getHeight() - 1F);
        float aspectRatio4 = (size2.getWidth() - 1F) / (size2.getHeight() + 1F);
        // Each size spans a range of ratios that allows one pixel of rounding, and the sizes match
        // when the two ranges overlap. For example, 1920x1080 gives about 1.7752 to 1.7804 and
        // 1280x720 gives about 1.7739 to 1.7816, so they match.
        return aspectRatio1 >= aspectRatio4 && aspectRatio3 >= aspectRatio2;
    }

    public static android.graphics.Matrix computeTransformMatrix(android.graphics.RectF source, android.graphics.RectF target, int rotationDegrees, boolean mirror) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setRectToRect(source, NORMALIZED_RECT, android.graphics.Matrix.ScaleToFit.FILL);
        // The rotation and the flip are applied in the origin-centered normalized square, after
        // the source is scaled in and before the result is scaled to target, so both pivot around
        // the center.
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1F, 1.0f);
        }
        android.graphics.Matrix matrix2 = new android.graphics.Matrix();
        matrix2.setRectToRect(NORMALIZED_RECT, target, android.graphics.Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    // Maps the unit vectors and checks whether their orientation flipped.
    public static boolean isMirrored(android.graphics.Matrix matrix) {
        float[] fArr = {0f, 1f, 1f, 0f};
        matrix.mapVectors(fArr);
        double length = Math.sqrt((fArr[1] * fArr[1]) + (fArr[0] * fArr[0])) * Math.sqrt((fArr[3] * fArr[3]) + (fArr[2] * fArr[2]));
        // This is the angle from the first mapped vector to the second, computed as atan2(cross,
        // dot). Identity leaves (0,1) and (1,0), so the cross product is -1, the angle is -90 and
        // the result is false. A horizontal flip gives (0,1) and (-1,0), so the cross product is
        // 1, the angle is +90 and the result is true.
        float angle = (float) Math.toDegrees(Math.atan2(((fArr[0] * fArr[3]) - (fArr[1] * fArr[2])) / length, ((fArr[1] * fArr[3]) + (fArr[0] * fArr[2])) / length));
        return angle > 0f;
    }

    public static int getRotationDegrees(android.graphics.Matrix matrix) {
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        // Uses the scale-X and skew-Y entries: a 90-degree rotation has cos 0 and sin 1, which
        // gives 90. A result of -90 is normalized to 270.
        return normalizeDegrees((int) Math.round(Math.toDegrees(Math.atan2(fArr[3], fArr[0]))));
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo lifts Java's negative remainders, so -90 gives 270
        // and 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }

    public static android.util.Size rotateSize(int rotationDegrees, android.util.Size sizeToRotate) {
        com.google.firebase.firestore.H_2.c("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
        // The value is normalized first because isSideways rejects inputs like -90; for example,
        // 640x480 at -90 becomes 270 and returns 480x640.
        if (isSideways(normalizeDegrees(rotationDegrees))) {
            return new android.util.Size(sizeToRotate.getHeight(), sizeToRotate.getWidth());
        }
        return sizeToRotate;
    }

    public static boolean isSideways(int rotationDegrees) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        }
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        }
        throw new IllegalArgumentException(com.it_nomads.fluttersecurestorage.ciphers.h_2.f(rotationDegrees, "Invalid rotation degrees: "));
    }

    public static android.util.Size getSize(android.graphics.Rect rect) {
        return new android.util.Size(rect.width(), rect.height());
    }

    public static android.graphics.RectF toRectF(android.util.Size size) {
        return new android.graphics.RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static boolean isCropped(android.graphics.Rect rect, android.util.Size size) {
        return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight();
    }
}
