package app.inapp;

/**
 * In-apps pause while the app's registered service says so; with none registered they never
 * pause.
 */
public final class ServiceBinding extends ListenerSupport implements InappPauseControl {
    public final AsyncListener loader;
    public final RegisteredService service;

    public ServiceBinding(AsyncListener loader, RegisteredService service) {
        super(0);
        this.loader = loader;
        this.service = service;
    }

    @Override
    public final boolean isPaused() {
        return service != null && service.isPaused();
    }
}
