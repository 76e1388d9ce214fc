// Stand-in for Firebase components' OptionalProvider (empty until provided, then tells its handler), written from its callers.
package components;

import inject.ComponentProvider;
import inject.Deferred;

public class OptionalProvider {
    /** The provider of nothing. */
    public static final ComponentProvider EMPTY = () -> null;

    public ComponentProvider delegate = EMPTY;
    /** Told once the provider is given; the one set by whenAvailable. */
    public Deferred.DeferredHandler handler = provider -> { };

    public synchronized void whenAvailable(Deferred.DeferredHandler next) {
        Deferred.DeferredHandler previous = handler;
        handler = provider -> {
            previous.handle(provider);
            next.handle(provider);
        };
    }
}
