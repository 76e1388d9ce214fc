/*
 * Builds one of three services from the container on each get call, chosen by id. Id 0 gives a
 * PsinozaClient using the container's HttpRequestExecutor and the app version. Id 1 gives a
 * PausableInappHandler with a new DelayedTaskScheduler, and any other id gives an
 * InAppMessageManager.
 */
package app.inapp;

import app.core.ValueProvider;

public final class ServiceFactory implements ValueProvider {
    public final int id;
    public final com.useinsider.insider.g_2 container;

    public ServiceFactory(com.useinsider.insider.g_2 container, int id) {
        this.id = id;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch ( id) {
            case 1:
                return new PausableInappHandler(new DelayedTaskScheduler(), (InappPauseControl) this.container.b(InappPauseControl.class));
            case 0:
                return new PsinozaClient((HttpRequestExecutor) this.container.b(HttpRequestExecutor.class), SdkState.appVersion);
            default:
                // Any unrecognised id, not only one value, lands in this branch.
                com.useinsider.insider.g_2 manager = this.container;
                return new InAppMessageManager(manager.i(), manager.h(), manager.e(), (StatusListener) manager.b(StatusListener.class));
        }
    }
}
