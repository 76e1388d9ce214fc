/*
 * Mutable holder for a horizontal and a vertical float value.
 */
package app.camera;

public final class FloatPair {
    public float horizontal;
    public float vertical;
}
