// Stand-in for the in-app SDK's component container (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.inapp.CallbackRegistry;
import app.inapp.ContentOptimizer;
import app.inapp.IntegrationWizard;
import app.inapp.AsyncListener;
import app.inapp.HttpRequestExecutor;
import app.inapp.InAppMessageManager;
import app.inapp.InappPauseControl;
import app.inapp.TaskScheduler;
import app.inapp.LazyProvider;
import app.inapp.ListenerRegistry;
import app.inapp.ProviderFactory;
import app.inapp.PsinozaClient;
import app.inapp.ServiceFactory;
import app.inapp.StatusListener;

public class g_2 {
    private static final g_2 instance = new g_2();

    private final Map<Class, Object> components = new ConcurrentHashMap<>();
    private final Map<Class, app.core.ValueProvider> providers = new ConcurrentHashMap<>();
    private volatile ListenerRegistry events = new ListenerRegistry();
    private volatile CallbackRegistry callbacks = new CallbackRegistry();
    private volatile IntegrationWizard wizard;

    public static g_2 f() {
        return instance;
    }

    /** Names the components of a newly started core; those that listen from the start are built now. */
    synchronized void start(c_2 core) {
        components.clear();
        providers.clear();
        events = new ListenerRegistry();
        callbacks = new CallbackRegistry();
        wizard = new IntegrationWizard(core.c);
        providers.put(AsyncListener.class, new LazyProvider(this, 0));
        providers.put(StatusListener.class, new LazyProvider(this, 1));
        providers.put(TaskScheduler.class, new ServiceFactory(this, 1));
        providers.put(InappPauseControl.class, new ProviderFactory(this, 1));
        providers.put(app.inapp.EventDispatcher.class, new ProviderFactory(this, 0));
        providers.put(PsinozaClient.class, new ServiceFactory(this, 0));
        providers.put(InAppMessageManager.class, new ServiceFactory(this, 2));
        providers.put(HttpRequestExecutor.class, () -> new HttpRequestExecutor(java.util.concurrent.Executors.newCachedThreadPool()));
        providers.put(ContentOptimizer.class, () -> new app.dispatch2.MultiCallbackAdapter(12, core, this).get());
        b(ContentOptimizer.class);
        b(InAppMessageManager.class);
    }

    /** The component of this type, built on first use; null if the SDK has none. */
    public synchronized Object b(Class type) {
        Object component = components.get(type);
        if (component == null && providers.containsKey(type)) {
            component = providers.get(type).get();
            components.put(type, component);
        }
        return component;
    }

    /** The campaign loader: it hears each event. */
    public AsyncListener e() {
        return (AsyncListener) b(AsyncListener.class);
    }

    /** Where session responses and ends are announced. */
    public ListenerRegistry i() {
        return events;
    }

    /** Where test and deep-link parameters are announced. */
    public CallbackRegistry h() {
        return callbacks;
    }

    public IntegrationWizard g() {
        return wizard;
    }

    private final app.inapp.ActivityCallbacks navigation = new app.inapp.NavigationHandler();

    /** Where in-apps send the user: settings, the browser, the in-app browser. */
    public app.inapp.ActivityCallbacks j() {
        return navigation;
    }
}
