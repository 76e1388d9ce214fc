/*
 * Holds one shared 16:9 ratio as an immutable Rational.
 */
package app.core;

import android.util.Rational;

public final class CameraConstants {
   public static final Rational aspectRatio16x9 = new Rational(16, 9);
}
