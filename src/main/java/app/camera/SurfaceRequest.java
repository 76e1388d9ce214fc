package app.camera;

/**
 * A request for a surface that camera frames are drawn on.
 */
public final class SurfaceRequest {
}
