// Stand-in for Crashlytics' proxy of the native component (set once the component is available), written from its callers.
package crashnative;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
