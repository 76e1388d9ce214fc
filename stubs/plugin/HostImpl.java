// Stand-in for a Flutter Firebase plugin's host (the service behind it answers each request), written from its callers.
package plugin;

import java.util.function.BiFunction;

public final class HostImpl implements Messages.Host {
    /** The service that answers requests. */
    public final BiFunction<String, Messages.Request, Object> service;

    public HostImpl(BiFunction<String, Messages.Request, Object> service) {
        this.service = service;
    }

    @Override
    public Object run(String appName, Messages.Request request) {
        return service.apply(appName, request);
    }
}
