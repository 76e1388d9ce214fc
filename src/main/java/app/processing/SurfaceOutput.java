package app.processing;

/**
 * A surface a processor draws its output into.
 */
public interface SurfaceOutput {
}
