// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (the app-wide lifecycle and its observers), written from its callers.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner i = new ProcessLifecycleOwner();
    public final Registry f = new Registry();

    /** The owner's LifecycleRegistry. */
    public static final class Registry {
        public final List<Object> observers = new CopyOnWriteArrayList<>();
        /** The app's current state (the host moves it as the app comes to and leaves the foreground). */
        public volatile Lifecycle.State c = Lifecycle.State.INITIALIZED;

        /** addObserver. */
        public void a(Object observer) {
            observers.add(observer);
        }
    }
}
