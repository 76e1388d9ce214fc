// Stand-in for CameraX's MeteringPoint (a normalized point on a surface, with its size), written from its callers.
package D;

import android.util.Rational;

public class c0_2 {
    /** x, 0 to 1 across the surface. */
    public final float a;
    /** y, 0 to 1 down the surface. */
    public final float b;
    /** The region's size, as a fraction of the surface. */
    public final float c;
    /** The surface's aspect ratio; null when it is the crop region's. */
    public final Rational d;

    public c0_2(float x, float y, float size, Rational surfaceAspectRatio) {
        this.a = x;
        this.b = y;
        this.c = size;
        this.d = surfaceAspectRatio;
    }
}
