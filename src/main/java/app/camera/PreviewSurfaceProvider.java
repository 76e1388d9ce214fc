package app.camera;

/**
 * Gives the preview a surface when it asks for one.
 */
public interface PreviewSurfaceProvider extends UseCase.SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
