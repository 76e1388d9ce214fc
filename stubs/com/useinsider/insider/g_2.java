// Stand-in for the in-app SDK's component container (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.inapp.CallbackRegistry;
import app.inapp.ContentOptimizer;
import app.inapp.IntegrationWizard;
import app.inapp.ListenerRegistry;

public class g_2 {
    private static final g_2 instance = new g_2();

    private final Map<Class, Object> components = new ConcurrentHashMap<>();
    private volatile ListenerRegistry events = new ListenerRegistry();
    private volatile CallbackRegistry callbacks = new CallbackRegistry();
    private volatile IntegrationWizard wizard;

    public static g_2 f() {
        return instance;
    }

    /** Builds the components of a newly started core. */
    synchronized void start(c_2 core) {
        components.clear();
        events = new ListenerRegistry();
        callbacks = new CallbackRegistry();
        wizard = new IntegrationWizard(core.c);
        components.put(ContentOptimizer.class, new ContentOptimizer(core.g, core.c, events, callbacks));
    }

    /** The component of this type; null if the SDK has none. */
    public Object b(Class type) {
        return components.get(type);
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

    // -- members for the in-app display (helper: display) --

    private final app.inapp.ActivityCallbacks navigation = new app.inapp.NavigationHandler();

    /** Where in-apps send the user: settings, the browser, the in-app browser. */
    public app.inapp.ActivityCallbacks j() {
        return navigation;
    }

    // -- members for campaign triggers (helper: triggers) --

    // -- members for merged classes (helper: merged) --
}
