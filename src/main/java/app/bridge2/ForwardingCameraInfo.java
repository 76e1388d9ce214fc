package app.bridge2;

/**
 * A camera info that passes on to another, possibly with an override.
 */
public class ForwardingCameraInfo implements InternalCameraInfo {
    public final InternalCameraInfo delegate;
    public final Object override;

    public ForwardingCameraInfo(InternalCameraInfo delegate, Object override) {
        this.delegate = delegate;
        this.override = override;
    }

    @Override
    public InternalCameraInfo implementation() {
        return delegate.implementation();
    }
}
