package app.camera;

/**
 * The colour range (dynamic range) a camera renderer is set up for.
 */
public final class ColorRange {
}
