/*
 * Immutable value holding a surface's size, crop rect and rotation in degrees, compared and hashed
 * by all three fields.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/**
 * Resolution, crop rect and rotation of a surface.
 */
public final class SurfaceInfo extends SurfaceSpec.ViewInfo {
    private final Size size;
    private final Rect cropRect;
    private final int rotationDegrees;

    public SurfaceInfo(Size size, Rect cropRect, int rotationDegrees) {
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SurfaceInfo)) {
            return false;
        }
        SurfaceInfo other = (SurfaceInfo) o;
        // Equal only when size, crop rect and rotation all match; a null size or crop rect on this
        // side throws NullPointerException.
        return size.equals(other.size) && cropRect.equals(other.cropRect) && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal infos share a hash code;
        // Objects.hash accepts null fields.
        return Objects.hash(size, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ViewInfo{size=" + size + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
