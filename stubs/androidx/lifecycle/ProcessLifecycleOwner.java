// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (the app-wide lifecycle, moved by the app's activities, and its observers), written from its callers.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessLifecycleOwner implements LifecycleOwner {
    /** The process's owner; a new process (an app started anew) gets a new one. */
    public static ProcessLifecycleOwner i = new ProcessLifecycleOwner();
    public final Registry f = new Registry();
    /** Activities started and not yet stopped. */
    private int started;

    /**
     * The app's process starts (androidx's startup initializer does this before the app's code runs):
     * the lifecycle is created, goes to STARTED when the first activity starts and back when the last one stops.
     */
    public static void a(Application application) {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.f.c = Lifecycle.State.CREATED;
        i = owner;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (owner.started++ == 0) {
                    owner.f.c = Lifecycle.State.STARTED;
                    owner.f.observers.forEach(observer -> ((DefaultLifecycleObserver) observer).onStart(owner));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--owner.started == 0) {
                    owner.f.c = Lifecycle.State.CREATED;
                    owner.f.observers.forEach(observer -> ((DefaultLifecycleObserver) observer).onStop(owner));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The owner's LifecycleRegistry. */
    public static final class Registry {
        public final List<Object> observers = new CopyOnWriteArrayList<>();
        /** The app's current state. */
        public volatile Lifecycle.State c = Lifecycle.State.INITIALIZED;

        /** addObserver. */
        public void a(Object observer) {
            observers.add(observer);
        }
    }
}
