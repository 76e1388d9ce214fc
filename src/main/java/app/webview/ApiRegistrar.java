package app.webview;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import app.channel.Codec;
import app.channel.Messenger;

/** The Flutter WebView bridge's shared state: the native instances known to Dart, and the channel to it. */
public abstract class ApiRegistrar {
    public final Messenger messenger;
    public final InstanceManager instanceManager = new InstanceManager();

    protected ApiRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public abstract Codec codec();

    /** The native instances Dart has a handle to. */
    public static final class InstanceManager {
        public final Set<Object> instances = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

        public boolean containsInstance(Object instance) {
            return instances.contains(instance);
        }
    }
}
