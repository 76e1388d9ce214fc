/*
 * Value type that packs a size, a crop rectangle and an int into a SurfaceInfo, and delegates
 * equality, hashing and text to it.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

public final class SurfaceSpec {
    /**
     * Read-only view of a crop rectangle, size and rotation in degrees.
     */
    public static abstract class ViewInfo {
        public abstract Rect getCropRect();

        public abstract Size getSize();

        public abstract int getRotationDegrees();
    }

    public final SurfaceInfo spec;

    public SurfaceSpec(Size size, Rect rect, int i) {
        this.spec = new SurfaceInfo(size, rect, i);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SurfaceSpec && this.spec.equals(((SurfaceSpec) obj).spec);
    }

    @Override
    public final int hashCode() {
        return this.spec.hashCode();
    }

    @Override
    public final String toString() {
        return this.spec.toString();
    }
}
